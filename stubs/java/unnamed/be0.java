// Stand-in for kotlinx's FlowCollector as the files call it: m(value, continuation) takes one value.
package unnamed;

public interface be0 {
    Object m(Object value, iz continuation);
}

// Stand-in for Compose's MutableInteractionSource: a is its interactions flow.
package unnamed;

public interface rq0 {
    ae0 a();
}

// Stand-in for kotlin's SequenceScope: yieldValue hands a value out and suspends the body.
package unnamed;

public interface YieldScope {
    Object yieldValue(Object value, Continuation continuation);
}

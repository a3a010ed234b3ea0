// Stand-in for Kotlin's Ref.ObjectRef (a local that a loop and a lambda share).
package unnamed;

public final class MutableRef {
    public Object value;
}

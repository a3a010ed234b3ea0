// Stand-in for kotlinx.coroutines' CoroutineStackFrame: the frame that called this one.
package unnamed;

public interface StackFrame {
    StackFrame getTypedDelegate();
}

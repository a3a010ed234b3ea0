// Stand-in for the suspend function that SuspendingContinuation resumes.
package unnamed;

public interface SuspendingHandler {
    Object handle(Object first, Object second, ContinuationBase continuation);
}

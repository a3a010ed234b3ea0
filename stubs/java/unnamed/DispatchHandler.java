// Stand-in for the suspend function that ComposeContinuation resumes.
package unnamed;

public interface DispatchHandler {
    Object dispatch(long first, long second, ContinuationBase continuation);
}

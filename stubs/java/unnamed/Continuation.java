// Joins the name to kotlin.coroutines.Continuation: resumeWith hands the result to forward.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation {
    void forward(Object result);

    @Override
    ExecutionContext getContext();

    @Override
    default void resumeWith(Object result) {
        forward(result);
    }
}

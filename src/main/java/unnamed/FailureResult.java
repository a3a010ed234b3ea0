/*
 * A final Failure that adds nothing beyond the wrapped exception.
 */
package unnamed;

public final class FailureResult extends Failure implements java.io.Serializable {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}

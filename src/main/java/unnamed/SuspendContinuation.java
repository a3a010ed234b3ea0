package unnamed;

/** The continuation a suspend lambda is created with. */
public interface SuspendContinuation {
}

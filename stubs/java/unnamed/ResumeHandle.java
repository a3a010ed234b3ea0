// The continuation a suspend call is given, under another name: SuspendContinuation.
package unnamed;

public interface ResumeHandle extends SuspendContinuation {
}

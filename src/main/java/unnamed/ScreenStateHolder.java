/*
 * A State that also exposes a SnapshotPolicy through getState.
 */
package unnamed;

public interface ScreenStateHolder extends State {
    SnapshotPolicy getState();
}

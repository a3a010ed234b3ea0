// Stand-in for Compose's EnterExitState.
package unnamed;

public enum nb0 {
    PreEnter, Visible, PostExit
}

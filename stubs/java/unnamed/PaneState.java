package unnamed;

/** Stand-in: a pane's state. */
public class PaneState {
}

package unnamed;

/** Stand-in: Compose's map of composition locals, handed to a node's locals setter (ignored). */
public class ComposeState {
}

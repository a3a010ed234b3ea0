package unnamed;

/** Stand-in: Compose's DialogProperties. */
public class DialogOptions {
}

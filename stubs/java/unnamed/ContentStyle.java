package unnamed;

/** Stand-in: a DialogProperties name. */
public class ContentStyle extends DialogOptions {
}

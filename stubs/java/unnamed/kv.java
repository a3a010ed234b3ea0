package unnamed;

/** Stand-in: Compose's ComposableLambda type under its minified name (the object is a ComposableLambda). */
public interface kv extends Function2, ScreenContent {
}

package unnamed;

/** Stand-in: a composable lambda of (composer, changed); ComposableLambda is one. */
public interface ComposableBlock extends ComposeFunction {
}

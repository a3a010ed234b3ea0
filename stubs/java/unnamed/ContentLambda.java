// Compose's composable content lambda, (composer, changed), under another name.
package unnamed;

public interface ContentLambda extends ComposeFunction {
}

/*
 * Composable wrapper that renders a navigation item by forwarding its six stored values to
 * NavigationComposables.render inside its own group.
 */
package unnamed;

public final class ContentLambdaInvoker implements ComposeFunction {
    public final ComposeFunction content;
    public final ComposableLambda shape;
    public final ComposeFunction icon;
    public final Converter colors;
    public final long startOffset;
    public final long endOffset;

    public ContentLambdaInvoker(ComposeFunction composeFunction, ComposableLambda composableLambda, ComposeFunction composeFunction2, Converter converter, long j, long j2) {
        this.content = composeFunction;
        this.shape = composableLambda;
        this.icon = composeFunction2;
        this.colors = converter;
        this.startOffset = j;
        this.endOffset = j2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer2 composer = (Composer2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When the low two bits of changed are exactly 2 (for example changed = 2 or 6), the
        // second argument is false and the composer may skip to the group end. With bit 1 set, as
        // in 3, it is true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startGroup(-168976609);
            // render takes the lambda first and content second, the reverse of the constructor's
            // first two parameters.
            NavigationComposables.render(this.shape, this.content, this.icon, this.colors, this.startOffset, this.endOffset, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

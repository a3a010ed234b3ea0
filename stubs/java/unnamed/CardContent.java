package unnamed;

/** Stand-in: Material3's AlertDialog content: title, text and the buttons (dismiss, confirm) in the theme's primary color. */
public final class CardContent implements ComposeFunction {
    public final Object title, text, dismissButton, confirmButton;
    public final OutlineShape shape;
    public final long containerColor, iconColor, titleColor, textColor;
    public CardContent(ComposeFunction title, ComposeFunction text, OutlineShape shape, long containerColor, long iconColor,
            long titleColor, long textColor, ComposeFunction dismissButton, ComposableBlock confirmButton) {
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }
    @Override
    public Object invoke(Object composerObj, Object changed) {
        UiComposer composer = (UiComposer) composerObj;
        long buttonColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LocalColorScheme)).primary;
        ComposableLambda buttons = Buffers.composableLambda(-1026, (ComposeFunction) (c, ch) -> {
            // the buttons side by side, or stacked when they don't fit (as a FlowRow)
            composer.startView(-1026, Views::fittingRow);
            if (dismissButton != null) Composer.invoke(dismissButton, composer, 0);
            Composer.invoke(confirmButton, composer, 0);
            composer.endNode();
            return Unit.INSTANCE;
        }, composer);
        ComponentDefaults.Chip(buttons, null, title == null ? null : (c, ch) -> Composer.invoke(title, c, ch),
                text == null ? null : (c, ch) -> Composer.invoke(text, c, ch), shape, containerColor, buttonColor, iconColor,
                titleColor, textColor, composer, 0);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** Shows a dialog request: its title and text, and OK to dismiss it. */
public final class DialogHost {
    private DialogHost() {
    }

    public static void show(DialogRequest request, Lambda0 onDismiss, Composer composer, int changed) {
        // Material3's AlertDialog in the theme's colors: the title, the text, and OK (the confirm button).
        ColorPalette colors = (ColorPalette) composer.consume(ColorSchemeLocals.LocalColorScheme);
        ComposableLambda ok = Buffers.composableLambda(-3002, (ComposeFunction) (c, ch) -> UiKit.button("OK", onDismiss, (Composer) c), composer);
        ComponentDefaults.Card(onDismiss::invoke, ok, null, null, (c, ch) -> { UiKit.line(request.title, true, (Composer) c); return Unit.INSTANCE; },
                (c, ch) -> { UiKit.line(request.text, false, (Composer) c); return Unit.INSTANCE; }, new OutlineShape(),
                colors.background, 0L, colors.onBackground, colors.onBackground, new DialogOptions(), (UiComposer) composer, 0, 0);
    }
}

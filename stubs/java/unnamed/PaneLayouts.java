package unnamed;

/** Stand-in: a pane: its title row (with close, when given) above its content. */
public final class PaneLayouts {
    public static void Pane(PaneState state, Object title, Closeable onClose, Object content, Composer composer, int changed) {
        composer.startView(-1023, Views::column);
        if (title != null) Composer.invoke(title, composer, 0);
        if (onClose != null) Components.iconButton(() -> { onClose.close(); return Unit.INSTANCE; }, true, "Close", composer);
        Composer.invoke(content, composer, 0);
        composer.endNode();
    }
}

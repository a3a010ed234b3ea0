package unnamed;

/** Stand-in: Material3's Surface: a column in the given container color; text in it takes the content color. */
public final class SurfaceBox {
    public static void render(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        android.widget.LinearLayout box = composer.startView(-1020, Views::column);
        if (modifier instanceof Modifier) ((Modifier) modifier).applyTo(box);
        box.setBackgroundColor(ColorOps.toArgb(color));
        Composer.invoke(content, composer, 0);
        composer.endNode();
        if (contentColor != 0L) Screens.tint(box, 0, ColorOps.toArgb(contentColor), 0f);
    }
}

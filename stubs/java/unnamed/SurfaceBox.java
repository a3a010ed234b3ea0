package unnamed;

/**
 * Stand-in: Material3's Surface: its content lambda (PointerInputLambda) makes a box node in the
 * container color (Icon.surfaceModifier) holding the content; text in it takes the content color.
 */
public final class SurfaceBox {
    public static void render(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startGroup(-1020);
        android.view.ViewGroup parent = (android.view.ViewGroup) composer.parentView();
        int at = composer.nextChildIndex();
        new PointerInputLambda((UiModifier) modifier, (OutlineShape) shape, color, tonalElevation, (BorderSpec) border, shadowElevation,
                (ComposableBlock) content).invoke(composer, 0);
        composer.endGroup(false);
        if (contentColor != 0L) Screens.tint(parent.getChildAt(at), 0, ColorOps.toArgb(contentColor), 0f);
    }
}

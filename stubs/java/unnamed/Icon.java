package unnamed;

/** Stand-in: Material3's Surface parts: its color over elevation and its modifier (the background in that color). */
public final class Icon {
    public static long surfaceColor(long color, float elevation, Composer composer) { return color; }
    public static UiModifier surfaceModifier(UiModifier modifier, OutlineShape shape, long color, BorderSpec border, float elevation) {
        int argb = ColorOps.toArgb(color);
        return (UiModifier) modifier.then(new UiModifier() {
            @Override
            public void applyTo(android.view.View view) {
                view.setBackgroundColor(argb);
            }
        });
    }
}

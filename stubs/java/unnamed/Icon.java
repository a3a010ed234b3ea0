package unnamed;

/** Stand-in: Material3's Surface parts: its color over elevation and its modifier. */
public final class Icon {
    public static long surfaceColor(long color, float elevation, Composer composer) { return color; }
    public static UiModifier surfaceModifier(UiModifier modifier, OutlineShape shape, long color, BorderSpec border, float elevation) {
        return modifier;
    }
}

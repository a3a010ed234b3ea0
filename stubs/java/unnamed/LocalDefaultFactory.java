package unnamed;

/** Stand-in: the default values of Material3's composition locals, by kind. */
public class LocalDefaultFactory implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public LocalDefaultFactory(byte kind) { this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            case 3: return DialogRenderer.BASIC;
            case 30: return ColorPalette.of(false);
            case 31: return new ShapeSet();
            case 32: return new TypographySet();
            case 33: return new ScreenDensity(1f);
            case 34: return ColorDefaults.DEFAULT;
            default: return null;
        }
    }
}

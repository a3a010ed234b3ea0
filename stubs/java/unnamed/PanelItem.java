package unnamed;

/** Stand-in: a ColorScheme name. */
public class PanelItem extends ColorPalette {
    public PanelItem(long p, long b, long o) { super(p, b, o); }
}

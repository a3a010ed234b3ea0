package unnamed;

/** Stand-in: Material3's Typography under its minified name; j title, l body. */
public final class rh2 extends Typography {
    public final TextStyle j = titleStyle, l = bodyStyle;
}

package unnamed;

/** Stand-in: Compose's color space ids (the low six bits of a packed color). */
public final class ColorSpaceIds {
    public static final ColorSpaceIds defaultSpace = new ColorSpaceIds(0);
    public static final ColorSpaceIds unsupportedSpace = new ColorSpaceIds(17);
    public static final ColorSpaceIds api34SpaceFirst = new ColorSpaceIds(18);
    public static final ColorSpaceIds api34SpaceSecond = new ColorSpaceIds(19);
    public static final ColorSpaceIds api36Space = new ColorSpaceIds(20);
    public static final ColorSpaceIds convertedSpaceFirst = new ColorSpaceIds(21);
    public static final ColorSpaceIds convertedSpaceSecond = new ColorSpaceIds(22);

    public final int id;

    private ColorSpaceIds(int id) {
        this.id = id;
    }
}

package unnamed;

/** Stand-in: Material3's LocalShapes. */
public final class ShapeLocals {
    public static final TextStyleHolder LocalShapes = new TextStyleHolder(new LocalDefaultFactory((byte) 31), (byte) 0);
}

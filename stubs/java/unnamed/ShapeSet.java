package unnamed;

/** Stand-in: Material3's Shapes. */
public class ShapeSet {
}

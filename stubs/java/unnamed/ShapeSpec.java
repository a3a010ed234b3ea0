package unnamed;

/** Stand-in: a Compose Shape. */
public class ShapeSpec {
}

package unnamed;

/** Stand-in: a Compose Shape (outline). */
public class OutlineShape extends ShapeSpec {
}

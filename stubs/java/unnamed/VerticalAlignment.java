package unnamed;

/** Stand-in: Compose's Alignment.Vertical/Horizontal (ignored). */
public class VerticalAlignment {
}

package unnamed;

/** Stand-in: a Compose Alignment. */
public class LayoutAlignment {
}

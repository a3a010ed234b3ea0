package unnamed;

/** Stand-in: a Compose Arrangement. */
public class LayoutArrangement {
}

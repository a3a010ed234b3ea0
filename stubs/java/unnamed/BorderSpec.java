package unnamed;

/** Stand-in: Compose's BorderStroke. */
public class BorderSpec {
}

package unnamed;

/** Stand-in: a Compose style. */
public class StyleSpec {
}

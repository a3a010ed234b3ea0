package unnamed;

/** Stand-in: a Material3 color state holder. */
public class ColorState {
}

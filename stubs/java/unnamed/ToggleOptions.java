package unnamed;

/** Stand-in: a toggle's colors. */
public class ToggleOptions {
}

package unnamed;

/** Stand-in: Material3's Typography (the styles a theme provides). */
public class TypographySet {
}

package unnamed;

/** Stand-in: a Typography name. */
public class PanelColors extends TypographySet {
}

package unnamed;

/** Stand-in: a Shapes name. */
public class PanelSettings extends ShapeSet {
}

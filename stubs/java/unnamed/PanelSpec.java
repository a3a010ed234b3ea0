package unnamed;

/** Stand-in: Material3's ripple configuration. */
public class PanelSpec {
}

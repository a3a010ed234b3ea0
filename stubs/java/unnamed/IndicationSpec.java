package unnamed;

/** Stand-in: Compose's ripple indication. */
public class IndicationSpec {
}

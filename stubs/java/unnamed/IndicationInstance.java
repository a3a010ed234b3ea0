package unnamed;

/** Stand-in: Compose's IndicationInstance. */
public class IndicationInstance {
}

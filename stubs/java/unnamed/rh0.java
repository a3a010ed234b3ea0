package unnamed;

/** Stand-in: kotlin's Function0 under its minified name. */
public interface rh0 extends Function0 {
}

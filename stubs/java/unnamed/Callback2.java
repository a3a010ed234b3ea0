package unnamed;

/** Stand-in: a two-argument function. */
public interface Callback2 extends ComposeFunction {
}

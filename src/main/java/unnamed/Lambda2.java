package unnamed;

/** Kotlin's function of two arguments under its decompiled name: the one ComposeFunction is. */
public interface Lambda2 extends ComposeFunction {
}

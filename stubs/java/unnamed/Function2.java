package unnamed;

/** Stand-in: kotlin's Function2 under its decompiled name (also a Lambda2 and ComposeFunction). */
public interface Function2 extends Lambda2 {
}

package unnamed;

/** Stand-in: kotlin's Function0 under its decompiled name (also a Lambda0). */
public interface Function0 extends Lambda0 {
}

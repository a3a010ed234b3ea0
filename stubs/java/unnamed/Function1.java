package unnamed;

/** Stand-in: kotlin's Function1 under its decompiled name (also a Lambda1). */
public interface Function1 extends Lambda1 {
}

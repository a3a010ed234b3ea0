// Stand-in for Compose's default spring spec (b).
package unnamed;

public final class yb0 implements id0 {
    public static final yb0 b = new yb0();
}

// Stand-in for EmojiCompat's font provider config: its metadata loader (a).
package unnamed;

public final class dg0 {
    public final cg0 a;

    public dg0(cg0 a) {
        this.a = a;
    }
}

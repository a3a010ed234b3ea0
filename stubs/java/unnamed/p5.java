package unnamed;

/** Stand-in: Compose's ComposeUiNode setters (A modifier, B locals, C policy, D key) and default alignments (r, p). */
public final class p5 {
    public static final xv A = new xv(), B = new xv();
    public static final nw C = new nw(), D = new nw();
    public static final vk r = new vk();
    public static final wk p = new wk();
}

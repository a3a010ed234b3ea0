// Stand-in for Compose's EnterTransition: its TransitionData (a: slide a, scale c).
package unnamed;

public class dc0 {
    public final Data a = new Data();

    public static final class Data {
        public wc0 a;
        public bv1 c;
    }
}

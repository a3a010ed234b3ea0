// Stand-in for Compose's EnterTransition: its TransitionData (data: slide, scale).
package unnamed;

public class EnterTransition {
    public final Data data = new Data();

    public static final class Data {
        public Slide slide;
        public Scale scale;
    }
}

// Stand-in for Compose's Slide transition part: its animation spec.
package unnamed;

public class Slide {
    public AnimationSpec animationSpec;
}

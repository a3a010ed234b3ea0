// Stand-in for a Compose object that owns an animated value's state.
package unnamed;

public class AnimationHost {
    public final AnimatedValueState state = new AnimatedValueState();
}

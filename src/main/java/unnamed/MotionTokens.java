/*
 * Shared easing curves and a spring spec as static constants.
 */
package unnamed;

public abstract class MotionTokens {

    /**
     * The four floats go straight to BezierEasing. standardEasing and accelerateEasing share the
     * first pair (0.4, 0.0) and differ in the second.
     */
    public static final BezierEasing standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    public static final BezierEasing accelerateEasing;

    public static final IndexedFunction defaultSpring;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        accelerateEasing = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        // The spring is an IndexedFunction of kind 14.
        defaultSpring = new IndexedFunction((byte) 14);
    }
}

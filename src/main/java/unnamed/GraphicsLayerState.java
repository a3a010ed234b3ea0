/*
 * Mutable layer transform values that start at identity: scale 1, no translation or rotation,
 * camera distance 8, and origin at TransformOriginUtils.CENTER.
 */
package unnamed;

public final class GraphicsLayerState {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin;

    public GraphicsLayerState() {
        int i;
        i = TransformOriginUtils.STABLE;
        this.transformOrigin = TransformOriginUtils.CENTER;
    }
}

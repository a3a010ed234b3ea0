package unnamed;

/** Stand-in: Compose's PaddingValues, and the padding modifier made of it (in dp). */
public final class InsetPadding implements UiModifier {
    public final float start, top, end, bottom;
    public InsetPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
    @Override
    public void applyTo(android.view.View view) {
        float d = view.getResources().getDisplayMetrics().density;
        view.setPadding(Math.round(start * d), Math.round(top * d), Math.round(end * d), Math.round(bottom * d));
    }
}

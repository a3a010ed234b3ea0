/*
 * Interaction state for a pressable element. Pressed and hovered are snapshot-backed booleans that
 * both start false. Alongside them are a velocity tracker, a start time taken at construction,
 * scale values and an anchor set to TransformOriginUtils.DEFAULT.
 */
package unnamed;

public final class ToggleState {
    public final MutableState pressedState;
    public final MutableState hoveredState;
    public IndicationInstance indicationInstance;
    public final VelocityTracker velocityTracker;
    public final long startTime;
    public long velocityX;
    public float velocityY;
    public float scale;
    public long anchor;
    public long lastTimestamp;

    public ToggleState() {
        Boolean bool = Boolean.FALSE;
        this.pressedState = SnapshotStates.mutableState(bool);
        this.hoveredState = SnapshotStates.mutableState(bool);
        this.velocityTracker = new VelocityTracker((byte) 1);
        this.startTime = Clock.now();
        this.velocityX = Colors.DEFAULT;
        this.velocityY = 1.0f;
        this.scale = 1.0f;
        this.anchor = TransformOriginUtils.DEFAULT;
        this.lastTimestamp = 0L;
    }

    public final boolean isHovered() {
        return ((Boolean) this.hoveredState.getValue()).booleanValue();
    }

    public final boolean isPressed() {
        return ((Boolean) this.pressedState.getValue()).booleanValue();
    }

    public final void setPressed(boolean z) {
        MutableState<Boolean> mutableState = this.pressedState;
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        MutableState<Boolean> mutableState2 = this.hoveredState;
        // Releasing (true to false) sets hovered, pressing clears it, and false to false leaves
        // hovered alone. Hovered is written before pressed, so a release sets hovered true and
        // then pressed false.
        if (booleanValue && !z) {
            mutableState2.setValue(Boolean.TRUE);
        } else if (z) {
            mutableState2.setValue(Boolean.FALSE);
        }
        mutableState.setValue(Boolean.valueOf(z));
    }
}

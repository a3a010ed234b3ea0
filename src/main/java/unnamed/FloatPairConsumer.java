/*
 * Callback that receives a value and a velocity as boxed floats, stores both in the host's
 * animated state, copies the value into the FloatHolder and returns the unit value. Every kind
 * performs these same three writes.
 */
package unnamed;

public final class FloatPairConsumer implements TwoArgFunction {
    public final AnimationHost owner;
    public final FloatHolder target;
    public final byte kind;

    public FloatPairConsumer(AnimationHost stateLayer, FloatHolder floatRef, byte kind) {
        this.kind = kind;
        this.owner = stateLayer;
        this.target = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if either argument is null.
        float value = (Float) obj;
        float velocity = (Float) obj2;
        UnitValue unit = UnitValue.INSTANCE;
        FloatHolder holder = this.target;
        AnimationHost host = this.owner;
        switch (this.kind) {
            case 0:
                AnimatedValueState state = host.state;
                state.valueState.setFloatValue(value);
                state.velocityState.setFloatValue(velocity);
                holder.value = value;
                return unit;
            default:
                AnimatedValueState state2 = host.state;
                state2.valueState.setFloatValue(value);
                state2.velocityState.setFloatValue(velocity);
                holder.value = value;
                return unit;
        }
    }
}

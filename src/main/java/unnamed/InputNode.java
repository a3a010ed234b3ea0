/*
 * An input node that runs input blocks through its handler's mutator at user-input priority, and
 * launches coroutines on enter and exit unless the matching filter is the no-op callback. runInput
 * wraps the given block together with this node and its target. runInput and onExit do nothing
 * without a target, and onEnter and onExit also require the node to be attached.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;


public final class InputNode extends InputNodeBase {
    public boolean enabled;
    public InputHandler inputHandler;
    public Callback3 enterFilter;
    public Callback3 exitFilter;

    public InputNode(Callback1 callback, boolean z, EventChannel eventChannel, InputTarget inputTarget) {
        super(callback, z, eventChannel, inputTarget);
    }

    @Override
    public final Object runInput(InputBlock inputBlock, ResumeHandle resumeHandle) {
        InputTarget inputTarget = this.target;
        UnitResult unit = UnitResult.INSTANCE;
        if (inputTarget != null) {
            InputHandler handler = this.inputHandler;
            InputBlock wrappedBlock = new InputBlock(inputBlock, this, inputTarget, null, (byte) 4);
            // inputHandler is read without a null check, so it must be set whenever target is
            // non-null.
            MutatorLock mutatorLock = (MutatorLock) handler.mutator;
            MutateBlock mutateBlock = new MutateBlock(handler, wrappedBlock, null);
            Object objA = mutatorLock.mutate(MutationPriority.UserInput, mutateBlock, resumeHandle);
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Any result other than the suspension marker becomes the unit result, so callers see
            // either suspension or unit.
            if (objA != suspended) {
                objA = unit;
            }
            if (objA == suspended) {
                return objA;
            }
        }
        return unit;
    }

    @Override
    public final void onEnter(long j) {
        if (this.isAttached && !ComposeHelpers.objectsEqual(this.enterFilter, NoOpCallbacks.ON_ENTER)) {
            // The coroutine gets this node and the entry value j.
            Coroutines.launch(coroutineScope(), null, new EnterTask(this, j, null), 1);
        }
    }

    @Override
    public final void onExit(StopEvent stopEvent) {
        if (this.isAttached && !ComposeHelpers.objectsEqual(this.exitFilter, NoOpCallbacks.ON_EXIT)) {
            InputTarget inputTarget = this.target;
            if (inputTarget != null) {
                // The exit coroutine is another InputBlock (kind 5) carrying the stop event and
                // the current target.
                Coroutines.launch(coroutineScope(), null, new InputBlock(this, stopEvent, inputTarget, null, (byte) 5), 1);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}

/*
 * Interaction source backed by a shared flow. Callers can emit through the suspending send or the
 * non-suspending emit, and getInteractions hands the same flow to collectors.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Event channel that drops the oldest events when its buffer is full.
 */
public final class EventChannel implements MutableInteractionSource {
    /**
     * No replay and 16 buffered slots. With DROP_OLDEST, tryEmit never fails: the 17th pending
     * event pushes out the oldest.
     */
    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final Flow getInteractions() {
        return channel;
    }

    public final Object send(Interaction event, Continuation continuation) {
        Object send = channel.emit(event, continuation);
        // Passes the suspension marker back to the coroutine machinery, and returns Unit once
        // emitting has finished.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }

    public final void emit(Interaction event) {
        channel.tryEmit(event);
    }
}

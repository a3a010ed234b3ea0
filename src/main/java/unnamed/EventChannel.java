package unnamed;

/**
 * Event channel that drops the oldest events when its buffer is full.
 */
public final class EventChannel implements rq0 {
    public final t12 channel = z7.c(16, 1, dn.DROP_OLDEST);

    @Override
    public final ae0 a() {
        return channel;
    }

    public final Object send(qq0 event, iz continuation) {
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // unit.
        Object send = channel.m(event, continuation);
        return send == p00.COROUTINE_SUSPENDED ? send : xi2.a;
    }

    public final void emit(qq0 event) {
        channel.q(event);
    }
}

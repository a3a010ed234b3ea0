package unnamed;

/** The VPN's start events (StartingEvent, StartedEvent, FailedEvent): the last one posted is in last. */
public final class EventBus {
    public static final StateCell last = new StateCell(null);

    private EventBus() {
    }

    public static void post(Object event) {
        last.setValue(event);
    }
}

package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A value that can be watched: a kotlinx MutableStateFlow that callers reach as itself or through
 * its {@code flow} field.
 */
public class StateCell implements MutableStateFlow {
    private final MutableStateFlow delegate;
    public final StateCell flow = this;

    public StateCell(Object initial) {
        delegate = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets the value; with a non-null expected value only while it still holds that value. */
    public final boolean updateState(Object expected, Object value) {
        if (expected == null) {
            delegate.setValue(value);
            return true;
        }
        return delegate.compareAndSet(expected, value);
    }

    @Override public Object getValue() { return delegate.getValue(); }
    @Override public void setValue(Object value) { delegate.setValue(value); }
    @Override public boolean compareAndSet(Object expect, Object update) { return delegate.compareAndSet(expect, update); }
    @Override public StateFlow getSubscriptionCount() { return delegate.getSubscriptionCount(); }
    @Override public void resetReplayCache() { delegate.resetReplayCache(); }
    @Override public boolean tryEmit(Object value) { return delegate.tryEmit(value); }
    @Override public Object emit(Object value, Continuation continuation) { return delegate.emit(value, continuation); }
    @Override public List getReplayCache() { return delegate.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return delegate.collect(collector, continuation); }
}

// A kotlinx MutableSharedFlow under its minified name: m is emit, q is tryEmit.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class t12 implements ae0 {
    public final MutableSharedFlow flow;

    public t12(MutableSharedFlow flow) {
        this.flow = flow;
    }

    public Object m(Object value, kotlin.coroutines.Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public boolean q(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

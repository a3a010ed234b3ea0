package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in: Compose's collectAsState and animateColorAsState. */
public final class StateCollectors {
    static final class Collected implements Composer.Forgettable {
        final Object flow;
        final StateValue state;
        final kotlinx.coroutines.Job job;

        Collected(Object flow, Composer composer) {
            this.flow = flow;
            // A flow that is not a StateFlow starts at null here. Compose's collectAsState for a
            // plain Flow takes its initial value as an argument.
            state = new StateValue(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ((Flow) flow).collect(collector, continuation));
        }

        @Override
        public void forget() {
            job.cancel(null);
        }
    }

    /** A State that follows the flow (its value now, then each value the flow gives, on the main thread). */
    public static CollectedState collectAsState(Object flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Collected) || ((Collected) slot).flow != flow) {
            slot = new Collected(flow, composer);
            composer.updateRememberedValue(slot);
        }
        return ((Collected) slot).state;
    }

    public static CollectedState collectState(Object flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static AnimatedColor animateColor(long color, Composer composer) {
        return new AnimatedColor(color);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Orders catalog strategies for a test: those other apps of the profile already use come first, the rest keep their order. */
public final class StrategyRanker {
    public static final SharedCompanion Companion = new SharedCompanion() {
    };

    private StrategyRanker() {
    }

    public static List prioritize(List strategies, StrategyContext context) {
        ArrayList used = new ArrayList();
        if (context.profile != null) {
            for (Object strategy : context.profile.appStrategies.values()) used.add(((Strategy) strategy).args);
        }
        ArrayList first = new ArrayList();
        ArrayList rest = new ArrayList();
        for (Object strategy : strategies) {
            (used.contains(((Strategy) strategy).args) ? first : rest).add(strategy);
        }
        first.addAll(rest);
        return first;
    }
}

package unnamed;

import java.util.List;
import java.util.Locale;

/** Host names as the block lists and the engine's host file hold them. */
public final class HostNames {
    private HostNames() {
    }

    /** Lower case without a trailing dot, or null for an empty name. */
    public static String normalize(String name) {
        String host = name.trim().toLowerCase(Locale.ROOT);
        if (host.endsWith(".")) host = host.substring(0, host.length() - 1);
        return host.isEmpty() ? null : host;
    }

    public static String joinLines(List hosts) {
        StringBuilder text = new StringBuilder();
        for (Object host : hosts) text.append(host).append('\n');
        return text.toString();
    }
}

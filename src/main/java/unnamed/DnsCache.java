package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * The relay's DNS answers: a question answered in the last minute comes from entries, any other
 * goes to the upstream and its answer is kept. An answer carries the asking query's id.
 */
public final class DnsCache {
    static final long TTL_MS = 60_000L;
    public final Map entries;
    public final DnsUpstream upstream;

    public DnsCache(Map entries, DnsUpstream upstream) {
        this.entries = entries;
        this.upstream = upstream;
    }

    public final byte[] lookup(byte[] query) {
        int end = DnsParser.questionEnd(query);
        if (end < 0) return null;
        String key = new String(query, 12, end - 12, TextCharsets.NAMES).toLowerCase(Locale.ROOT);
        long now = (Long) ElapsedClock.INSTANCE.invoke();
        Object[] entry = (Object[]) entries.get(key);
        byte[] answer;
        if (entry != null && (Long) entry[1] > now) {
            answer = Arrays.copyOf((byte[]) entry[0], ((byte[]) entry[0]).length);
        } else {
            answer = upstream.resolve(query);
            if (answer == null) return null;
            entries.put(key, new Object[]{Arrays.copyOf(answer, answer.length), now + TTL_MS});
        }
        answer[0] = query[0];
        answer[1] = query[1];
        return answer;
    }
}

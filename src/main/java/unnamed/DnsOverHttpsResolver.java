/*
 * Forwards raw DNS query packets to one DNS-over-HTTPS URL through a post function and returns the
 * reply with the caller's message ID restored. The server sees each query with a zero ID. A
 * failure counter and a retry deadline, touched only under the instance lock, form a back-off:
 * after three consecutive failed or too-short replies, resolve returns null until the clock passes
 * the deadline. Success and failure totals are kept in atomic counters that need no lock.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DnsOverHttpsResolver implements DnsUpstream {
    /**
     * Receiver bound into the post reference that every constructor call builds.
     */
    public static final DohPoster POST_CALLER = new DohPoster();
    /**
     * Maps a resolver IP address to the DNS-over-HTTPS query URL of the same service; six of the
     * eight entries use the IP address itself as host.
     */
    public static final Map PROVIDER_URLS = MapUtils.mapOf(new Pair("1.1.1.1", "https://1.1.1.1/dns-query"),
            new Pair("1.0.0.1", "https://1.0.0.1/dns-query"), new Pair("8.8.8.8", "https://8.8.8.8/dns-query"),
            new Pair("8.8.4.4", "https://8.8.4.4/dns-query"), new Pair("9.9.9.9", "https://9.9.9.9/dns-query"),
            new Pair("94.140.14.14", "https://94.140.14.14/dns-query"),
            new Pair("86.54.11.100", "https://unfiltered.joindns4.eu/dns-query"),
            new Pair("83.220.169.155", "https://dns.comss.one/dns-query"));
    /**
     * Consecutive failures since the last success or back-off; read and written only inside
     * synchronized blocks.
     */
    public int failureCount;
    /**
     * Clock value before which resolve returns null without posting; starts at 0.
     */
    public long retryAfterNanos;
    public final String serverUrl;
    public final Lambda2 postFunction;
    public final Lambda0 clock;
    public final AtomicLong successCount;
    public final AtomicLong failureTotal;

    public DnsOverHttpsResolver(String serverUrl) {
        // Each instance posts through POST_CALLER.post(String, byte[]) and reads time from
        // ElapsedClock.INSTANCE, so the URL is the only per-instance input.
        TwoArgReference post = new TwoArgReference(2, DnsOverHttpsResolver.POST_CALLER, DohPoster.class, "post",
                "post(Ljava/lang/String;[B)[B", 0, (byte) 1);
        ElapsedClock elapsedClock = ElapsedClock.INSTANCE;
        // Throws NullPointerException for a null URL before any field is assigned.
        serverUrl.getClass();
        this.serverUrl = serverUrl;
        postFunction = post;
        clock = elapsedClock;
        successCount = new AtomicLong();
        failureTotal = new AtomicLong();
    }

    /**
     * A DNS header is 12 bytes and the smallest question (a root name byte plus 4 bytes of type
     * and class) is 5, hence the 17-byte minimum. Bit 0x80 of byte 2 is the QR flag, so packets
     * already marked as responses are rejected. Every rejected or failed case returns null.
     */
    @Override
    public final byte[] resolve(byte[] querypacket) {
        // Only forward standard queries that carry at least one question
        if (querypacket.length >= 17 && (querypacket[2] & 0x80) == 0 && SharedUtils.questionCount(querypacket) > 0) {
            long now;
            long retryAfter;
            // The clock and the deadline are read together under the lock so they agree with a
            // concurrent back-off update; the post itself runs outside the lock, so one slow
            // request does not hold up other callers.
            synchronized (this) {
                now = ((Number) clock.invoke()).longValue();
                retryAfter = this.retryAfterNanos;
            }
            if (now < retryAfter) {
                return null;
            }
            Object outcome;
            try {
                Lambda2 postFunction = this.postFunction;
                String serverUrl = this.serverUrl;
                // The query is copied so that zeroing its ID leaves the caller's packet intact;
                // the original ID is read back from querypacket further down.
                byte[] request = Arrays.copyOf(querypacket, querypacket.length);
                // Send the query with a zero message ID
                if (request.length >= 2) {
                    request[0] = 0;
                    request[1] = 0;
                }
                outcome = (byte[]) postFunction.invoke(serverUrl, request);
            } catch (Throwable error) {
                outcome = new Failure(error);
            }
            byte[] response = (byte[]) (outcome instanceof Failure ? null : outcome);
            // Replies shorter than the 12-byte DNS header count as failures too.
            if (response == null || response.length < 12) {
                response = null;
            }
            if (response == null) {
                failureTotal.incrementAndGet();
                // Back off after three consecutive failures
                synchronized (this) {
                    // Failures one and two only raise the count. Calls made before the new
                    // deadline return null at the time check above, without posting or touching
                    // either counter.
                    if (++failureCount >= 3) {
                        // Every third consecutive failure blocks requests until the clock passes
                        // now plus 60000 ms (ElapsedClock counts milliseconds) and then restarts
                        // the count. A success also resets the count.
                        this.retryAfterNanos = ((Number) clock.invoke()).longValue() + 60000L;
                        failureCount = 0;
                    }
                }
                return null;
            }
            synchronized (this) {
                failureCount = 0;
            }
            successCount.incrementAndGet();
            int queryId;
            if (querypacket.length < 2) {
                queryId = 0;
            } else {
                // The ID is the big-endian first two bytes: 0x12, 0x34 gives 0x1234 (4660), which
                // is written back as the same two bytes, so the caller sees its own ID even though
                // the server saw zero.
                queryId = (querypacket[0] & 0xff) << 8 | querypacket[1] & 0xff;
            }
            // The reply is copied before its ID is written, leaving the array returned by the post
            // function unchanged.
            byte[] reply = Arrays.copyOf(response, response.length);
            // Restore the original message ID in the reply
            if (reply.length >= 2) {
                reply[0] = (byte) (queryId >>> 8);
                reply[1] = (byte) queryId;
            }
            return reply;
        }
        return null;
    }
}

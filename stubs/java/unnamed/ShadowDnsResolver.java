// Stand-in for the Android host (a Robolectric shadow of android.net.DnsResolver, whose native
// query Robolectric lacks): rawQuery answers an A or AAAA question from the JVM's own resolver
// (InetAddress), on a thread of its own, and hands the answer to the callback on the executor.
package unnamed;

import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DnsResolver.class)
public class ShadowDnsResolver {
    /**
     * The network, flags and cancellation signal are ignored here, unlike DnsResolver, which
     * queries on the given network and drops the callback once the signal is cancelled.
     */
    @Implementation
    protected void rawQuery(Network network, byte[] query, int flags, Executor executor, CancellationSignal signal,
            DnsResolver.Callback<? super byte[]> callback) {
        new Thread(() -> {
            byte[] answer = answer(query);
            executor.execute(() -> {
                if (answer == null) callback.onError(new DnsResolver.DnsException(DnsResolver.ERROR_PARSE, null));
                else callback.onAnswer(answer, answer[3] & 0x0f);
            });
        }, "system-dns").start();
    }

    static byte[] answer(byte[] query) {
        ValuePair question = DnsParser.question(query);
        if (question == null) return null;
        int end = DnsParser.questionEnd(query);
        int type = (Integer) question.second;
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        int count = 0;
        int rcode = 0;
        try {
            for (InetAddress address : InetAddress.getAllByName((String) question.first)) {
                byte[] bytes = address.getAddress();
                if (type != (address instanceof Inet4Address ? 1 : 28)) continue;
                records.write(new byte[]{(byte) 0xc0, 12, 0, (byte) type, 0, 1, 0, 0, 0, 60, 0, (byte) bytes.length}, 0, 12);
                records.write(bytes, 0, bytes.length);
                count++;
            }
        } catch (UnknownHostException e) {
            rcode = 3;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(query, 0, end);
        out.write(records.toByteArray(), 0, records.size());
        byte[] answer = out.toByteArray();
        answer[2] = (byte) (0x80 | (query[2] & 0x01));
        answer[3] = (byte) (0x80 | rcode);
        answer[6] = (byte) (count >> 8);
        answer[7] = (byte) count;
        for (int i = 8; i < 12; i++) answer[i] = 0;
        return answer;
    }
}

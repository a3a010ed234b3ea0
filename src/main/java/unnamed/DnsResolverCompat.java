package unnamed;

import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** Hands a raw DNS query to the system resolver (API 29+) for the given network. */
public final class DnsResolverCompat {
    private DnsResolverCompat() {
    }

    public static void rawQuery(DnsResolver resolver, Network network, byte[] query, Executor executor,
            CancellationSignal signal, DnsResolver.Callback<? super byte[]> callback) {
        resolver.rawQuery(network, query, DnsResolver.FLAG_EMPTY, executor, signal, callback);
    }
}

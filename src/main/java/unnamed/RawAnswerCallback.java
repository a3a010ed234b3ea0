package unnamed;

import android.net.DnsResolver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Puts the system resolver's raw answer into reference (nothing on an error) and releases the waiter. */
public final class RawAnswerCallback implements DnsResolver.Callback<byte[]> {
    public final AtomicReference<Object> reference;
    public final CountDownLatch latch;

    public RawAnswerCallback(AtomicReference<Object> reference, CountDownLatch latch) {
        this.reference = reference;
        this.latch = latch;
    }

    @Override
    public void onAnswer(byte[] answer, int rcode) {
        reference.set(answer);
        latch.countDown();
    }

    @Override
    public void onError(DnsResolver.DnsException error) {
        Log2.instance.log("system DNS: " + error);
        latch.countDown();
    }
}

// Stand-in for Kotlin extension helpers: Job.cancel, and IntSize to Size (packed floats).
package unnamed;

import java.util.concurrent.CancellationException;

public final class Extensions {
    public static void cancel(kotlinx.coroutines.Job job, CancellationException cause) {
        job.cancel(cause);
    }

    public static long toSize(long intSize) {
        return DpSizes.pack((int) (intSize >> 32), (int) intSize);
    }
}

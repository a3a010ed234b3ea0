package unnamed;

import android.os.SystemClock;

/** The time since boot in milliseconds, as a function. */
public final class ElapsedClock implements Lambda0 {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}

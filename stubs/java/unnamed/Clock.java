package unnamed;

/** Stand-in: Compose's animation clock (uptime in ms). */
public final class Clock {
    public static long now() { return android.os.SystemClock.uptimeMillis(); }
}

// Stand-in for Compose's read of the "show layout bounds" developer setting (debug.layout).
package unnamed;

public final class DebugFlags {
    public static boolean shouldShowLayoutBounds() {
        return android.os.SystemProperties.getBoolean("debug.layout", false);
    }
}

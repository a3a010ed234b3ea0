// Stand-in for Compose's Density(context).
package unnamed;

public final class DensityUtils {
    /**
     * The font scale is dropped, unlike Compose's Density(context).
     */
    public static DensityScale of(android.content.Context context) {
        return new DensityScale(context.getResources().getDisplayMetrics().density);
    }
}

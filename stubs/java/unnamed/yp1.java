// Stand-in for Compose runtime helpers; A is updateChangedFlags (a restart's changed bits).
package unnamed;

public final class yp1 {
    public static int A(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }

    /** stringResource. */
    public static String x(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** Material3's Card: a column holding its content. */
    public static void d(Object modifier, float elevation, Object content, Composer composer, int changed) {
        composer.startView(-1016, Views::column);
        Composer.invoke(content, null, composer, 0);
        composer.endNode();
    }
}

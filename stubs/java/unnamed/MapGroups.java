// Stand-in for AndroidX collection's ScatterMap EmptyGroup: one metadata group of empty slots and the end mark.
package unnamed;

public final class MapGroups {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};
}

// Stand-in for AndroidX collection's shared empty ObjectList.
package unnamed;

public final class EmptyLists {
    public static final ObjectList EMPTY = new ObjectList();
}

package unnamed;

/** Stand-in: Compose's LazyItemScope. */
public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}

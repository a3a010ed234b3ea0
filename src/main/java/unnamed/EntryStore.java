package unnamed;

/** The disk store of entries. */
public interface EntryStore extends EntrySource {
}

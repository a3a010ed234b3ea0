package unnamed;

/** A lookup of key in source, and the last value loaded for it. */
public final class ResultHolder {
    public final EntrySource source;
    public final String key;
    public Object result;

    public ResultHolder(EntrySource source, String key) {
        this.source = source;
        this.key = key;
    }
}

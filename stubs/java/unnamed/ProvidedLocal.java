package unnamed;

/** Stand-in: Compose's ProvidedValue: a local and its value. */
public final class ProvidedLocal {
    public final Object key, value;
    public ProvidedLocal(Object key, Object value) { this.key = key; this.value = value; }
}

package unnamed;

/** Stand-in: kotlinx.coroutines' internal Symbol (a named marker object). */
public final class NamedSentinel {
    public final String name;

    public NamedSentinel(String name, byte kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}

package unnamed;

/** Stand-in: Compose's MutableState. */
public interface State extends ReadableState {
    void setValue(Object value);
}

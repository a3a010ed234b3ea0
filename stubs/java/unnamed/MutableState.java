package unnamed;

/** Stand-in: Compose's MutableState<T> (the object is a StateValue). */
public interface MutableState<T> extends State {
}

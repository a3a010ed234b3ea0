package unnamed;

/** Stand-in: Compose's FocusOwner. */
public interface FocusOwner {
}

package unnamed;

/** Stand-in: a Compose callback type (a modifier callback); members are added by its users. */
public interface Callback {
}

package unnamed;

/** Stand-in: a Compose owner service lookup key. */
public class Event {
}

package unnamed;

/** Stand-in: Compose's Indication (ignored). */
public class ScopeState {
}

package unnamed;

/** Stand-in: a Compose Modifier name. */
public interface ModifierSpec extends Modifier {
}

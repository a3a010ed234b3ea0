package unnamed;

/** Stand-in: Compose's fillMaxWidth element under its minified name (ignored). */
public final class dd0 extends FillModifier {
}

package unnamed;

/** Stand-in: Compose's Alignment.Vertical under its minified name (ignored). */
public final class wk extends VerticalAlignment {
}

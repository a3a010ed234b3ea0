package unnamed;

/** Stand-in: Compose's row measure policy under its minified name. */
public final class lt1 extends RowPolicy {
}

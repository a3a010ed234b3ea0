package unnamed;

/** Stand-in: Compose's column measure policy under its minified name. */
public final class bu extends ColumnPolicy {
}

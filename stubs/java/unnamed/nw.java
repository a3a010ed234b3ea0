package unnamed;

/** Stand-in: a Compose node setter under its minified name. */
public final class nw extends NodeSetter {
}

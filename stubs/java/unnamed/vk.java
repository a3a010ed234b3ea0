package unnamed;

/** Stand-in: Compose's Alignment.Horizontal under its minified name (ignored). */
public final class vk extends VerticalAlignment {
}

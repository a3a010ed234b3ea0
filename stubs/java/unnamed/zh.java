package unnamed;

/** Stand-in: Compose's Arrangement.spacedBy under its minified name. */
public final class zh extends SpacedArrangement {
    public zh(float spacing, vh alignment) {
        super(spacing, alignment);
    }
}

package unnamed;

/** Stand-in: Compose's PaddingValues(bottom = ...): a padding below (mask: the other sides take 0). */
public final class Size2 {
    public static InsetPadding padding(float start, float top, float bottom, int mask) {
        return new InsetPadding((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, 0f, bottom);
    }
}

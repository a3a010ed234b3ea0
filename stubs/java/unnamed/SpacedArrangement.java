package unnamed;

/** Stand-in: Compose's Arrangement.spacedBy (spacing in dp; ignored by the LinearLayout). */
public class SpacedArrangement {
    public final float spacing;

    public SpacedArrangement(float spacing, Object alignment) {
        this.spacing = spacing;
    }
}

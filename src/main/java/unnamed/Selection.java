package unnamed;

/** The pack list's current selection (which pack ids are chosen). */
public final class Selection {
    public final java.util.Set ids;

    public Selection(java.util.Set ids) {
        this.ids = ids;
    }
}

package unnamed;

/** One profile of the catalog: its id, the title shown, the profile. */
public final class CatalogEntry {
    public final String id;
    public final String title;
    public final Profile profile;

    public CatalogEntry(Profile profile) {
        this.id = profile.id;
        this.title = profile.name;
        this.profile = profile;
    }
}

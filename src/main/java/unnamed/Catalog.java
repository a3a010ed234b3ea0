package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The profiles as the main screen lists them, and which one is active. */
public final class Catalog {
    public final List<CatalogEntry> entries;
    public final String activeId;

    public Catalog(List<CatalogEntry> entries, String activeId) {
        this.entries = entries;
        this.activeId = activeId;
    }

    public static Catalog of(ProfileList list) {
        List<CatalogEntry> entries = new ArrayList<>();
        for (Profile profile : list.profiles) entries.add(new CatalogEntry(profile));
        return new Catalog(Collections.unmodifiableList(entries), list.activeId);
    }
}

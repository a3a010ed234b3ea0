package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Search terms of the pack list: the words of a query. */
public final class LocaleSearch {
    public static final String[] DEFAULT_TERMS = new String[0];

    private LocaleSearch() {
    }

    public static List splitTerms(String query) {
        ArrayList terms = new ArrayList();
        for (String term : query.trim().split("[\\s,]+")) {
            if (!term.isEmpty()) terms.add(term);
        }
        return terms;
    }
}

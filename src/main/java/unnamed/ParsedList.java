package unnamed;

import java.util.List;

/** The names a block list blocks, and its allow entries. */
public final class ParsedList {
    public final List domains;
    public final List allowed;

    public ParsedList(List domains, List allowed) {
        this.domains = domains;
        this.allowed = allowed;
    }
}

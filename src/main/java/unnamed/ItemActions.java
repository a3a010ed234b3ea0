package unnamed;

/** The pack list's bulk-action availability (a predicate over the shown packs). */
public interface ItemActions {
}

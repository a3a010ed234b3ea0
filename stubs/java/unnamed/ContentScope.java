package unnamed;

/** Stand-in: Compose's animated content scope. */
public class ContentScope {
}

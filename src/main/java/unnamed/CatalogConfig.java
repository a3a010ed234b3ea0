package unnamed;

/** The block-list catalog's settings object; the app reads none of its members. */
public final class CatalogConfig {
}

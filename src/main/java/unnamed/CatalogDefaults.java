/*
 * Holds one shared CatalogConfig instance, created when the class loads.
 */
package unnamed;

public final class CatalogDefaults {
    public static final CatalogConfig config = new CatalogConfig();

    private CatalogDefaults() {
    }
}

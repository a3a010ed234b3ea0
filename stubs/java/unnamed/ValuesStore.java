// Stand-in for Compose's ManagedValuesStore, installed once into a composition.
package unnamed;

public class ValuesStore {
    public boolean closed;
    public boolean entered;
    public boolean installed;

    public void install() {
        installed = true;
    }
}

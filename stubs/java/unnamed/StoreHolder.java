// Stand-in for the holder of a Compose ManagedValuesStore.
package unnamed;

public class StoreHolder {
    public Owner owner;

    public static final class Owner {
        public Object store;
    }
}

// Stand-in for Kotlin's MapBuilder storage: keys and values side by side, the first length slots in use.
package unnamed;

public class ArrayHashMap {
    public Object[] keysArray = new Object[0];
    public Object[] valuesArray;
    public int length;
    public int modCount;
}

// Joins the name to Kotlin's Array.indexOf.
package unnamed;

public final class ArraySearch {
    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}

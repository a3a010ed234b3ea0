// Joins the name to Kotlin's MutableIterator marker.
package unnamed;

public interface MutableIteratorMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}

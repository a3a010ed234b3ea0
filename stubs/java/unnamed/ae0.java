// Joins the name to kotlinx.coroutines.flow.Flow.
package unnamed;

public interface ae0 extends kotlinx.coroutines.flow.Flow {
}

// Joins the name to kotlin.Lazy.
package unnamed;

public interface s30 extends kotlin.Lazy {
}

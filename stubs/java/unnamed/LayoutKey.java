// Stand-in for a Compose text layout input (the layout key: density and direction).
package unnamed;

public interface LayoutKey extends java.io.Serializable {
}

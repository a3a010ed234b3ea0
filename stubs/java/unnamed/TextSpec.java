// Stand-in for a Compose text layout input (TextSpec).
package unnamed;

public interface TextSpec {
}

// Stand-in for a Compose text layout input (TextResolver).
package unnamed;

public interface TextResolver {
}

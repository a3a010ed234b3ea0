// Stand-in for a Compose text layout input (TextSource).
package unnamed;

public interface TextSource {
}

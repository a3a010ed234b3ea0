// Stand-in for Compose's MutatePriority under its minified name (MutationPriority is it).
package unnamed;

public interface ta1 {
}

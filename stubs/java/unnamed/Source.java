// Stand-in for a source that ActionTask kind 28 wraps in a SourceHandle.
package unnamed;

public interface Source {
}

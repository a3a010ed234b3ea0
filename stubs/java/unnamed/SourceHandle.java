// Stand-in for a handle to a Source.
package unnamed;

public final class SourceHandle {
    public final Source source;

    public SourceHandle(Source source) {
        this.source = source;
    }
}

/*
 * Node subclass holding a mutable timestamp, an event source and a dirty flag.
 */
package unnamed;

public final class TimedNode extends BaseNode {
    public long timestamp;
    public EventSource source;
    public boolean dirty;
}

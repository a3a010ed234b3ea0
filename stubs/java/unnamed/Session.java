// Stand-in for a Compose session that a ToggleController ends.
package unnamed;

public interface Session {
    void end();
}

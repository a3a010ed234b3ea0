// Stand-in for what the text toolbar closes when its floating action mode doesn't start.
package unnamed;

public interface qb {
    void close();
}

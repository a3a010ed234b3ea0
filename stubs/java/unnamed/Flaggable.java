// Stand-in for a library interface of objects that carry flag bits.
package unnamed;

public interface Flaggable {
    boolean hasFlag(int flag);

    void addFlag(int flag);
}

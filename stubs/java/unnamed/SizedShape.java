// Stand-in for the decompiled shape whose size a BitWordSet is built for.
package unnamed;

public interface SizedShape {
    int size();
}

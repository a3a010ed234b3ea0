// Stand-in for the decompiled shape whose size (d) a BitWordSet is built for.
package unnamed;

public interface c02 {
    int d();
}

// Stand-in for the decompiled owner a BitWordSet is built for.
package unnamed;

public interface BitWordSetOwner {
}

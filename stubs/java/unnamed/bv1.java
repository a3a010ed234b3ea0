// Stand-in for Compose's Scale transition part: its animation spec (c).
package unnamed;

public class bv1 {
    public id0 c;
}

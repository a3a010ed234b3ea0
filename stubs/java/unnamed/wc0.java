// Stand-in for Compose's Slide transition part: its animation spec (b).
package unnamed;

public class wc0 {
    public id0 b;
}

// Stand-in for Compose's WindowInsets: a top, b bottom, c left, d right.
package unnamed;

public interface rm2 {
    int a(k30 density);

    int b(k30 density);

    int c(k30 density, fw0 direction);

    int d(k30 density, fw0 direction);
}

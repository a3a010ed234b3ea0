// Stand-in for AndroidX activity's ActivityResultLauncher.
package unnamed;

public interface Launcher {
    void launch(Object input);
}

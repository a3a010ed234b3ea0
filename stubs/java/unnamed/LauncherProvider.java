// Stand-in for AndroidX activity's holder of a registered ActivityResultLauncher.
package unnamed;

public class LauncherProvider {
    public Launcher launcher;
}

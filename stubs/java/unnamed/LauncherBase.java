// Stand-in for AndroidX activity's ActivityResultLauncher base class.
package unnamed;

public abstract class LauncherBase {
}

package unnamed;

/** The apps an app picker offers: package names, set by whoever loads the installed apps. */
public final class PackageIconState {
    public static final StateCell packagesFlow = new StateCell(java.util.Collections.emptyList());

    private PackageIconState() {
    }
}

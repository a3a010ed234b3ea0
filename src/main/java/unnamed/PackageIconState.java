package unnamed;

/** The apps an app picker offers (AppInfo), set by whoever loads the installed apps (AppListScreen). */
public final class PackageIconState {
    public static final StateCell packagesFlow = new StateCell(java.util.Collections.emptyList());
    /** The packages the picker shows marked (the profile's apps). */
    public static final StateCell chosen = new StateCell(java.util.Collections.emptyList());

    private PackageIconState() {
    }
}

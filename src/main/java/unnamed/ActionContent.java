package unnamed;

/** The app list row's trailing part: a box marked for the selected package; a tap hands the package to onClick
 * and then goes on through the navigator. */
public final class ActionContent implements ComposeFunction {
    public final AppInfo item;
    public final String selectedPackage;
    public final ValueCallback onClick;
    public final Navigator navigator;
    public ActionContent(AppInfo item, String selectedPackage, ValueCallback onClick, Navigator navigator) {
        this.item = item;
        this.selectedPackage = selectedPackage;
        this.onClick = onClick;
        this.navigator = navigator;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        Components.checkbox(item.packageName.equals(selectedPackage), checked -> {
            onClick.invoke(item.packageName);
            if (navigator != null) navigator.invoke();
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}

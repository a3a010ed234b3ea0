package unnamed;

/** The app list row's leading part: a placeholder icon described by the package name. */
public final class TitleContent implements ComposeFunction {
    public final AppInfo item;
    public TitleContent(AppInfo item, byte kind) { this.item = item; }
    @Override
    public Object invoke(Object composer, Object changed) {
        Components.icon(item.packageName, (Composer) composer);
        return Unit.INSTANCE;
    }
}

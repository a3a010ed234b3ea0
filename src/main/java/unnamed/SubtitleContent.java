package unnamed;

/** The app list row's headline: the app's label (from the label cache) and, under it, its package name. */
public final class SubtitleContent implements ComposeFunction {
    public final AppInfo item;
    public final java.util.Locale locale;
    public final String label;
    public SubtitleContent(AppInfo item, java.util.Locale locale, String label, byte kind) {
        this.item = item;
        this.locale = locale;
        this.label = label;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(label != null ? label : item.label, (Composer) composer);
        Texts.text(item.packageName.toLowerCase(locale), (Composer) composer);
        return Unit.INSTANCE;
    }
}

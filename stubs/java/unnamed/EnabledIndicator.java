package unnamed;

/** Stand-in: a Material3 enabled-state indicator: a CheckBox showing the state. */
public final class EnabledIndicator {
    public static final EnabledIndicator INSTANCE = new EnabledIndicator();
    public void Indicator(boolean enabled, Object modifier, Composer composer, int changed) {
        Components.checkbox(enabled, null, composer);
    }
}

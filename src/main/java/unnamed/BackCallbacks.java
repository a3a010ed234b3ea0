package unnamed;

/** Back on the main screen: closes the profile dialog, else the log, else the opened profile, else goes to the home tab. */
public final class BackCallbacks implements Lambda0 {
    public final State openedProfileId, showLog, showProfileDialog, tab;
    public final byte kind;

    public BackCallbacks(State openedProfileId, State showLog, State showProfileDialog, State tab, byte kind) {
        this.openedProfileId = openedProfileId;
        this.showLog = showLog;
        this.showProfileDialog = showProfileDialog;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) showProfileDialog.getValue()) {
            showProfileDialog.setValue(false);
        } else if ((Boolean) showLog.getValue()) {
            showLog.setValue(false);
        } else if (openedProfileId.getValue() != null) {
            openedProfileId.setValue(null);
        } else {
            tab.setValue(Tab.HOME);
        }
        return kotlin.Unit.INSTANCE;
    }
}

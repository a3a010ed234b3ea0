package unnamed;

import io.github.zenterio.dpimech.ui.MainActivity;

/** The profile dialog's choice for the connected profile: true starts it again, false turns the VPN off. */
public final class ProfileCallbacks implements Lambda1 {
    public final CatalogEntry entry;
    public final MainActivity activity;
    public final byte kind;

    public ProfileCallbacks(CatalogEntry entry, MainActivity activity, byte kind) {
        this.entry = entry;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object restart) {
        if (entry != null) {
            if ((Boolean) restart) activity.start(entry.id, null);
            else activity.toggle(entry.id);
        }
        return kotlin.Unit.INSTANCE;
    }
}

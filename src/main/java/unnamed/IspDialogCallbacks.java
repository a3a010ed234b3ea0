package unnamed;

import io.github.zenterio.dpimech.ui.MainActivity;

/**
 * The ISP dialog's confirm: records the detected ISP with the country chosen (the location's when
 * none is given) for the active profile, closes the dialog and shows that profile's detail.
 */
public final class IspDialogCallbacks implements Lambda1 {
    public final MainActivity activity;
    public final State showIspDialog, tab, location, isp, openedProfileId;
    public final byte kind;

    public IspDialogCallbacks(MainActivity activity, State showIspDialog, State tab, State location, State isp,
            State openedProfileId, byte kind) {
        this.activity = activity;
        this.showIspDialog = showIspDialog;
        this.tab = tab;
        this.location = location;
        this.isp = isp;
        this.openedProfileId = openedProfileId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object countryCode) {
        LocationInfo where = (LocationInfo) location.getValue();
        String country = countryCode != null ? (String) countryCode : where != null ? where.getCountryCode() : null;
        activity.addRecord(((IspState) isp.getValue()).ispInfo, country);
        showIspDialog.setValue(false);
        tab.setValue(Tab.HOME);
        openedProfileId.setValue(((Catalog) activity.getModels().catalog.getValue()).activeId);
        return kotlin.Unit.INSTANCE;
    }
}

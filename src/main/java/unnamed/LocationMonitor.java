package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The device's location as far as the app knows it: the country of the mobile network it is in. */
public final class LocationMonitor {
    public static final StateCell location = new StateCell(null);

    private LocationMonitor() {
    }

    /** Reads the network's country again; none known gives a null location. */
    public static void refresh(Context context) {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        String country = telephony != null ? telephony.getNetworkCountryIso() : null;
        location.setValue(country == null || country.isEmpty() ? null : new LocationInfo(country.toUpperCase(Locale.ROOT)));
    }
}

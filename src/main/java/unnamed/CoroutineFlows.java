package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** Static helpers on a context. */
public final class CoroutineFlows {
    private CoroutineFlows() {
    }

    /** The device's country as a lower-case ISO code: the SIM's, else the default locale's. */
    public static String getCountry(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        String country = tm != null ? tm.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toLowerCase(Locale.ROOT);
    }
}

/*
 * Decides once, at class load, whether the code runs under Robolectric by checking the build
 * fingerprint.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {

    public static final RobolectricEnvironment instance;

    static {
        String fingerprint = Build.FINGERPRINT;
        boolean isRobolectric = false;
        RobolectricEnvironment environment;
        if (fingerprint != null) {
            String lowered = fingerprint.toLowerCase(Locale.ROOT);
            // Only an exact case-insensitive match of the whole fingerprint counts; a null
            // fingerprint means not Robolectric.
            if (lowered.equals("robolectric")) {
                isRobolectric = true;
            }
        }

        if (isRobolectric) {
            environment = new RobolectricEnvironment();
        } else {
            environment = null;
        }

        // instance is non-null only under Robolectric, so callers can test it against null.
        instance = environment;
    }
}

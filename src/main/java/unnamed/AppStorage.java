package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * What AuthViewModel is given (kind 1) to tell whether the app may try to sign the user in without
 * asking at startup.
 */
public final class AppStorage {
    public final Context context;
    public final byte kind;

    public AppStorage(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * Whether the startup autologin may run: the sign-in library's automatic sign-in goes through
     * Google Play services, so it is tried only on a device where they are available.
     */
    public final boolean getAsBoolean() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}

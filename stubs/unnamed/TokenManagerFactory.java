// Stand-in for the Play Integrity token manager factory (outside SDK): makes the stand-in manager.
package unnamed;

import android.content.Context;

public final class TokenManagerFactory {
    private TokenManagerFactory() {
    }

    public static PlayIntegrityTokenManager create(Context context, PreferencesHelper preferences) {
        return new PlayIntegrityTokenManager();
    }
}

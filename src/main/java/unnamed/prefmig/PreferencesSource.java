package unnamed.prefmig;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Named only by StateActorLambda kind 7, which nothing builds: the shared preferences it migrates
 * from and the keys to take (null takes all); no body known.
 */
public final class PreferencesSource {
    public final SharedPreferences preferences;
    public final Set<String> keys;

    public PreferencesSource(SharedPreferences preferences, Set<String> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}

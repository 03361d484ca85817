package unnamed;

import android.content.SharedPreferences;

/**
 * Where the in-app review flow keeps its state: app-open times, the last crash, the last show
 * attempt and the app version it was shown for, under keys that start with "ReviewStorage_".
 */
public final class ReviewStorage {
    public final SharedPreferences prefs;

    public ReviewStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

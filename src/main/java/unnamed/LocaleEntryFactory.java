package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * App-wide appearance helpers.
 */
public final class LocaleEntryFactory {

    private LocaleEntryFactory() {
    }

    /**
     * Applies the stored theme id as the default night mode: 1 is black (night), 2 grey (day), and
     * 3, like any other id, follows the system.
     */
    public static void applyTheme(int themeId) {
        switch (themeId) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    /**
     * Throws NullPointerException with the message when value is null.
     */
    public static void require(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireNonNull(Object value, String message) {
        require(value, message);
    }

    /**
     * The directory the feedback form reports the free space of. GUESS: the app's files directory
     * (where the offline packages are kept).
     */
    public static String getStorageDir(android.content.Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}

package unnamed;

/**
 * The app's stored settings, as the rest of the code sees them. AppSettings2 is the one
 * implementation.
 */
public interface AppPreferences {

    boolean isHistoryEnabled();
}

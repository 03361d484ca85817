package unnamed;

/**
 * Supplies a title to show.
 */
public interface Labeled {
    String getTitle();

    /**
     * The app's id provider is this one binding: its readers take its title, and TranslateAnalytics,
     * built from it alone, asks it for the "ucid" of every event.
     */
    default String getUcid() {
        return getTitle();
    }

    /** The same ucid, as the chat's analytics reporter asks it of the device. */
    default String ucid() {
        return getUcid();
    }
}

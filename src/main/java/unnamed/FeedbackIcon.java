package unnamed;

/**
 * How the save-to-favourites icon of a result is shown.
 */
public enum FeedbackIcon {
    HIDDEN,
    DISABLED,
    NOT_SAVED,
    SAVED
}

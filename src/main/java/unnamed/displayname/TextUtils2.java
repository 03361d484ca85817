package unnamed.displayname;

/**
 * Base of the stored values shown by a display name (UrlStoredValue). Not the static helpers of
 * unnamed.TextUtils2.
 */
public abstract class TextUtils2 {
    public abstract String getDisplayName();
}

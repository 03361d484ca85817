package unnamed;

/**
 * What the settings screen's info dialog shows (FastTrSettingsPresenter, fast translation without
 * the overlay permission): an icon, a title, an optional message and the two buttons' labels.
 */
public final class DialogContent {
    public final int icon;
    public final String title;
    public final String message;
    public final String positive;
    public final String negative;

    public DialogContent(int icon, String title, String message, String positive, String negative) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
    }
}

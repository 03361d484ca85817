package language;

/**
 * A language as the dialog-mode microphone view shows it: a title for its label and the icon the
 * mic button takes.
 */
public class Language {

    // GUESS: the microphone view reads only these two fields; nothing in the tree creates one yet
    public final String title;

    public final int iconResId;

    public Language(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }
}

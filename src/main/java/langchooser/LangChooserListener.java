package langchooser;

/**
 * Told when the language chooser is to close (its title's back button).
 */
public interface LangChooserListener {
    void onLangChooserClose();
}

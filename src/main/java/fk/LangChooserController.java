package fk;

/**
 * Told by the language chooser's toolbar when the selected side's language is chosen and when
 * either side's language changes.
 */
public interface LangChooserController extends LangChooserListener {
    void onLanguageSelected(Language language);

    void onLanguagesReset();
}

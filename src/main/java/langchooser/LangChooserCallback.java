package langchooser;

/**
 * The language chooser's listener as its toolbar tells it: the selected side's language was
 * chosen, or either side's language changed.
 */
public interface LangChooserCallback extends LangChooserListener {
    void onLangSelected(LangItem lang);

    void onLangsChanged();
}

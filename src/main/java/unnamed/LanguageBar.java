package unnamed;

/**
 * The camera screen's bar with the source and target languages and an action button.
 */
public interface LanguageBar extends Listenable {
    /** The presenter passes whether realtime translation supports the target language. */
    void setSwapped(boolean swapped);

    /** Shows the language; returns whether it differed from the one shown. */
    boolean setSourceLanguage(LanguageCode language);

    boolean setTargetLanguage(LanguageCode language);

    void setActionButtonState(int state);

    void setActionButtonInfo(ActionButtonInfo info);

    void setLanguageClickListener(FlagListener listener);

    void destroy();
}

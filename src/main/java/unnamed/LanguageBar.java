package unnamed;

/**
 * The camera screen's bar with the source and target languages and an action button.
 */
public interface LanguageBar extends Listenable {
    void setSupported(boolean supported);

    boolean isSourceSupported(LanguageCode language);

    boolean isTargetSupported(LanguageCode language);

    void setActionButtonState(int state);

    void setActionButtonInfo(ActionButtonInfo info);

    void setLanguageClickListener(FlagListener listener);

    void destroy();
}

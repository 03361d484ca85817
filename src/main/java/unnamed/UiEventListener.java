package unnamed;

/**
 * Receives the actions of the home screen widget links, one method per WidgetType in declaration
 * order (see DeepLinkHandler).
 */
public interface UiEventListener {
    void dispatchStop();

    void dispatchDestroy();

    void dispatchPause();

    void dispatchResume();

    void dispatchMessage(TranslateParams params);

    void dispatchError(TranslateParams params);

    /**
     * Source text, its language, and the target text.
     */
    void dispatchEvent(String source, String sourceLang, String target);
}

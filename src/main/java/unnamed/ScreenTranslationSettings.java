package unnamed;

/**
 * The screen translation's settings as the tile service and the capture permission screen get
 * them: the store they record the tile and the permission in, and the analytics the permission
 * notice reports to.
 */
public final class ScreenTranslationSettings {
    public final ScreenTranslationStore store;
    public final TranslateAnalytics analytics;

    public ScreenTranslationSettings(ScreenTranslationStore store, TranslateAnalytics analytics) {
        this.store = store;
        this.analytics = analytics;
    }
}

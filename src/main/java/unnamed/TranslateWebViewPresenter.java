package unnamed;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * State of the page translation screen: the page address taken from the intent, the language pair
 * the page is translated into, and what the screen reads while it loads (the define-language
 * setting and the translator config with the page translation proxy). The activity and its web
 * client do the work and read these fields.
 */
public final class TranslateWebViewPresenter {
    public final UrlTrActivity activity;
    public final AppPreferences langSettings;
    public final ConfigLoader configLoader;
    /** The trimmed "intent_source_text" extra: the address of the page to translate. */
    public String pageUrl;
    /** The current language pair; re-read after the user changes a language. */
    public ActionParams actionParams;

    public TranslateWebViewPresenter(UrlTrActivity activity, AppPreferences langSettings, ConfigLoader configLoader) {
        this.activity = activity;
        this.langSettings = langSettings;
        this.configLoader = configLoader;
    }
}

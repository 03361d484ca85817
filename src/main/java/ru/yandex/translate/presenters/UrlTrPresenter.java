/*
 * Translates a page for a source text inside a WebView. loadIntent takes the trimmed text from the
 * intent and fetches the current language pair, showing an empty state if either is missing.
 * loadUrl then checks the network, builds a start URL through the provider and loads a javascript:
 * URL with extra headers. Because loadUrl reads langPair, loadIntent has to succeed first.
 * Language changes come back through onActivityResult from a picker or onLangChanged from the
 * page. Both re-read the pair from the shared controller before updating the view.
 */
package ru.yandex.translate.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.providers.IUrlTrProvider;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.providers.UrlTrProvider;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.TrSessionFactory;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.NetworkUtils;
import ru.yandex.translate.views.IUrlTrView;

public class UrlTrPresenter {
    private final IUrlTrView view;
    private final IUrlTrProvider provider;
    private LangPair langPair;
    /**
     * Holds the trimmed text from the intent, or null when the extra is missing or blank.
     */
    private String sourceText;

    public UrlTrPresenter(IUrlTrView view) {
        this.view = view;
        this.provider = new UrlTrProvider();
    }

    public void loadIntent(Intent intent) {
        sourceText = extractSourceText(intent);
        if (StringUtils.isBlank(sourceText)) {
            view.showEmpty();
            return;
        }
        langPair = MainPrefLanguageController.getInstance().getLangPair();
        // A null or invalid pair shows the empty state. langPair still keeps whatever the
        // controller returned.
        boolean isValid = langPair != null && langPair.isValid();
        if (!isValid) {
            view.showEmpty();
            return;
        }
        view.showSourceText(sourceText, langPair);
        LoggerHelper.logUrlLang(sourceText, langPair.getKey());
    }

    public String getUserAgent(WebView webView) {
        String baseAgent = webView.getSettings().getUserAgentString();
        // The app's agent token is appended after the WebView's default string, separated by one
        // space.
        return String.format("%s %s", baseAgent, NetworkUtils.USER_AGENT);
    }

    public boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isOnline(context);
    }

    public void loadUrl(Context context) {
        if(!isNetworkAvailable(context)){
            view.showNetworkError();
            return;
        }
        view.showLoading();
        // langPair is dereferenced here, so this needs a pair set by loadIntent or a later
        // language change.
        String webUrl = provider.buildTrStartUrl(sourceText, langPair.toString());
        if (webUrl == null) {
            return;
        }
        // The loading indicator is already showing when an inactive view makes this return.
        if (!view.isActive()) {
            return;
        }
        Map<String, String> headers = new HashMap<>();

        headers.put("Referer", "https://translate.example");
        headers.put("Application-Platform", "android");

        String jsUrl = buildJsUrl(webUrl, langPair);
        view.loadWithHeaders(jsUrl, headers);
    }

    private String buildJsUrl(String webUrl, LangPair langPair) {
        String sourceCode = langPair.getFromCode();
        String targetCode = langPair.getToCode();
        String translateUrl = TranslateProvider.getTranslateUrl();
        TrSessionFactory sessionFactory = TrSessionFactory.getInstance();
        String sessionId = sessionFactory.nextSessionId();

        // Every value except the final flag goes through escapeJsString before being placed
        // between single quotes, so a quote or backslash in it cannot end the JavaScript string
        // early. The last argument is 1 or 0 from the define-language preference.
        return "javascript:loadTrUrl('"
                + escapeJsString(sessionId) + "','"
                + escapeJsString(translateUrl) + "','"
                + escapeJsString(sourceCode) + "', '"
                + escapeJsString(targetCode) + "', '"
                + escapeJsString(webUrl) + "', '"
                + (AppPreferences.getInstance().isDefineLang() ? "1" : "0") +
                "')";
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': case '\u2029': case '<': case '>':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void onActivityResult(int requestCode, Intent intent) {
        // Only request code 104 is handled, and a null intent or null extras is ignored.
        if (requestCode != 104) {
            return;
        }
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // A missing is_changed extra reads as false, so the pair is not re-read.
        boolean isChanged = extras.getBoolean("is_changed");
        if (isChanged) {
            boolean isSource = extras.getBoolean("is_source");
            String changed = extras.getString("lang_changed");
            LoggerHelper.logUrlSource(sourceText, changed, isSource);
            langPair = MainPrefLanguageController.getInstance().getLangPair();
            applyLangPair(langPair);
        }
    }

    private void applyLangPair(LangPair langPair){
        view.setLangPair(langPair);
    }

    public void saveLangPair(LangPair langPair){
        RecentlyUsedLangsController controller = RecentlyUsedLangsController.getInstance();
        // Records the pair as recently used, then tells the view.
        controller.recordUsage(langPair);
        view.notifyLangChanged();
    }

    public void onLangChanged(String source, String targetCode){
        view.setSourceText(source);
        // The pair is re-read and applied only when saveLang reports a change. The source text is
        // set on the view either way.
        boolean isChanged = MainPrefLanguageController.getInstance().saveLang(true, new Lang(targetCode));
        if(isChanged){
            langPair = MainPrefLanguageController.getInstance().getLangPair();
            applyLangPair(langPair);
        }
    }

    private String extractSourceText(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        String text = extras.getString("intent_source_text");
        // Blank text becomes null rather than an empty string, so the blank check in loadIntent
        // covers both cases.
        if(StringUtils.isBlank(text)) {
            return null;
        }
        return text.trim();
    }
}

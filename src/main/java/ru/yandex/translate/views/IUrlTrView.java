package ru.yandex.translate.views;

import java.util.Map;

import ru.yandex.common.models.LangPair;

/**
 * Web page translation screen, driven by UrlTrPresenter and by TrUrlWebClient as the page loads.
 */
public interface IUrlTrView {

    /**
     * There is no text or no valid language pair to translate.
     */
    void showEmpty();

    void showSourceText(String sourceText, LangPair langPair);

    void setSourceText(String sourceText);

    void setLangPair(LangPair langPair);

    void notifyLangChanged();

    void showNetworkError();

    void showLoading();

    void setLoading(boolean loading);

    void onLoadFinished(boolean hasError);

    /**
     * Whether the screen can still take a page load.
     */
    boolean isActive();

    void loadWithHeaders(String url, Map<String, String> headers);
}

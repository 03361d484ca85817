/*
 * Forwards each WebView loading-progress value, from 0 to 100, to the browser screen's showTitle.
 */
package ru.yandex.translate.ui.widgets;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ru.yandex.translate.views.ISimpleInfoBrowserActivity;

public class SimpleBrowserWebChromeClient extends WebChromeClient {
    private final ISimpleInfoBrowserActivity browser;

    public SimpleBrowserWebChromeClient(ISimpleInfoBrowserActivity activity) {
        browser = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        browser.showTitle(newProgress);
    }
}

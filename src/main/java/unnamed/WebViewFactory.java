/*
 * Provider that builds a new, configured WebView for the activity on every get call and starts it
 * loading the translation site for the current language. It sets a compat client and a chrome
 * client, enables JavaScript and DOM storage, fits the page to the screen width, and adds a client
 * query parameter.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.ui.activities.MainActivity;

public final class WebViewFactory implements Provider {
    public final MainActivity activity;

    public WebViewFactory(MainActivity activity, ScreenHolder screenHolder) {
        this.activity = activity;

    }

    @Override
    public final WebView get() {
        WebView webView = new WebView(activity);

        webView.setWebViewClient(new WebViewClientCompat());

        WebSettings settings = webView.getSettings();

        // The wide viewport and overview mode together load the page zoomed out to fit the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // The androidx feature check means safe browsing is changed only when the installed
        // WebView reports support for it.
        if (WebViewFeature.isFeatureSupported("SAFE_BROWSING_ENABLE")) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }

        webView.setWebChromeClient(new PassportWebChromeClient(activity));

        String language = CommonUtils.getLanguage2();
        // The language "ru" selects the Russian-domain address. Any other code is joined to the
        // international address by HashCodes.concat.
        String url = Intrinsics.areEqual(language, "ru")
                ? "https://translate.yandex.ru"
                : HashCodes.concat("https://translate.yandex.com/", language);

        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        // The client=android_app parameter is added to whichever address was chosen, for example
        // the Russian address followed by ?client=android_app.
        uriBuilder.appendQueryParameter("client", "android_app");

        webView.loadUrl(uriBuilder.build().toString());

        return webView;
    }
}

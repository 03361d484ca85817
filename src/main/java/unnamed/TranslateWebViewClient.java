/*
 * Drives a page translation inside a WebView. onPageStarted clears the failure flag and
 * onReceivedError sets it, and each posts a UI task to the activity. The first onPageFinished
 * either posts the failure task or builds a proxy "tr-start" URL from the configured host, the
 * presenter's page URL and its direction. It then loads a javascript: URL that calls the page's
 * loadTrUrl with escaped arguments. The finished flag is never cleared, so this handling runs at
 * most once per client.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.UrlTrActivity;

public final class TranslateWebViewClient extends WebViewClient {

    public UrlTrActivity activity;
    /**
     * Set by onReceivedError for the current load, and cleared on each page start and after the
     * finish handling.
     */
    public boolean loadFailed;
    public boolean finished;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Later finish callbacks, including those of subsequent loads, are ignored because
        // finished stays true.
        if (finished) {
            return;
        }
        
        UrlTrActivity currentActivity = activity;
        if (loadFailed) {
            currentActivity.postToUiHandler(new ActivityUiTask(currentActivity, (byte) 2));
        } else {
            TranslateWebViewPresenter presenter = currentActivity.getPresenter();
            UrlTrActivity presenterActivity = (UrlTrActivity) presenter.activity;
            // Without a network, the same task as the failure branch is posted, but the setup
            // below still continues.
            if (!ru.yandex.translate.utils.NetworkUtils.isNetworkAvailable(currentActivity)) {
                presenterActivity.postToUiHandler(new ActivityUiTask(presenterActivity, (byte) 2));
            }

            presenterActivity.languageBar.setLBEnabled(false);
            presenterActivity.postToUiHandler(new ActivityUiTask(presenterActivity, (byte) 3));

            ConfigLoader configLoader = presenter.configLoader;
            String selectedText = (String) presenter.pageUrl;
            String selectedLanguage = presenter.actionParams.getDirection();
            String trUrl = configLoader.getConfig().userIdProvider.proxy;
            String url2;
            // A blank proxy host leaves url2 null, so nothing is loaded even though the language
            // bar has already been disabled.
            if (TextUtils3.isBlank(trUrl)) {
                url2 = null;
            } else {
                if (!trUrl.startsWith("https://") && !trUrl.startsWith("http://")) {
                    trUrl = "https://" + trUrl;
                }

                if (!trUrl.endsWith("/")) {
                    trUrl = trUrl + "/";
                }

                Map<String, String> urlParams = new LinkedHashMap<>();
                urlParams.put("srv", "android");
                urlParams.put("ui", "ru");
                urlParams.put("lang", selectedLanguage);
                urlParams.put("url", selectedText);

                StringBuilder url2Builder = new StringBuilder(trUrl);

                if (!trUrl.endsWith("/")) {
                    url2Builder.append("/");
                }
                url2Builder.append("tr-start");

                if (!urlParams.isEmpty() && !url2Builder.toString().endsWith("?")) {
                    url2Builder.append("?");
                }

                StringBuilder paramsBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                    // Entries with a null key or value are dropped entirely, so a null direction
                    // omits lang. Values are form-encoded, so a page URL containing "a b&c" is
                    // sent as url=a+b%26c.
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }

                    if (paramsBuilder.length() > 0) {
                        paramsBuilder.append("&");
                    }

                    String key = entry.getKey();
                    try {
                        // UTF-8 is always supported, so the catch, which would keep the raw text,
                        // is not reached in practice.
                        key = URLEncoder.encode(key, StandardCharsets.UTF_8.name());
                    } catch (UnsupportedEncodingException ignored) {
                    }
                    paramsBuilder.append(key);

                    paramsBuilder.append("=");

                    String value = entry.getValue();
                    try {
                        value = URLEncoder.encode(value, StandardCharsets.UTF_8.name());
                    } catch (UnsupportedEncodingException ignored) {
                    }
                    paramsBuilder.append(value);
                }
                url2Builder.append(paramsBuilder.toString());

                url2 = url2Builder.toString();
            }

            if (url2 != null && presenterActivity.webView != null) {
                Map<String, String> headers = new ArrayMap(0);
                headers.put("Referer", "https://translate.example");
                headers.put("Application-Platform", "android");

                ActionParams actionParams = (ActionParams) presenter.actionParams;
                String sourceCode = actionParams.getSourceCode();
                String targetCode = actionParams.getTargetCode();
                String sessionId = TranslateApp.sessionId;
                // Passed into the script without escaping; it is only ever "1" or "0".
                String ui = ((AppSettings2) presenter.langSettings).isDefineLang() ? "1" : "0";
                StringBuilder script = new StringBuilder();
                // Each string argument is escaped before being placed between single quotes in the
                // JS call, and a null argument appends the text "null".
                script.append("javascript:loadTrUrl('")
                        .append(escapeJsString(sessionId))
                        .append("','https://api.translate.example/api/v1/tr.json/translate','")
                        .append(escapeJsString(sourceCode))
                        .append("', '")
                        .append(escapeJsString(targetCode))
                        .append("', '")
                        .append(escapeJsString(url2))
                        .append("', '")
                        .append(ui)
                        .append("')");

                String scriptUrl = script.toString();

                // Clears both the memory and disk caches before running the script.
                presenterActivity.webView.clearCache(true);
                presenterActivity.webView.loadUrl(scriptUrl, headers);
            }
        }

        // Resets the failure flag and marks the handling done, whichever branch ran.
        loadFailed = false;
        finished = true;
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadFailed = false;
        activity.postToUiHandler(new ActivityUiTask(activity, (byte) 0));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Marks the load as failed for onPageFinished, which then posts the failure task instead
        // of translating.
        loadFailed = true;
        activity.postToUiHandler(new ActivityFlagTask(activity, false, (byte) 3));
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}

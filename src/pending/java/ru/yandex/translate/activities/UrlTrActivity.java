/*
 * Shows a page translation inside a WebView. It loads a bundled HTML page; once the page finishes
 * loading, it calls the page's loadTrUrl function with app info, the language pair and a URL built
 * from the intent's source text. Page events arrive through the WebViewClient listener and through
 * the object registered for scripts as "Android". These callbacks toggle the progress bars, the
 * error panel and the language bar on the UI thread. The language bar is disabled while loading
 * and enabled when translation finishes. Language changes from the bar or from page info are
 * pushed back to the page with onChangeLang.
 */
package ru.yandex.translate.activities;

import android.text.TextUtils;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.common.core.LanguagePair;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.LangHistory;
import ru.yandex.translate.core.TranslateSettings;
import ru.yandex.translate.core.UrlTrJsInterface;
import ru.yandex.translate.core.UrlTrWebClientListener;
import ru.yandex.translate.core.UrlTrWebViewClient;
import ru.yandex.translate.ui.LangBarListener;
import ru.yandex.translate.ui.UrlTrLanguageBar;

import unnamed.AppInfo;
import unnamed.EventLog;
import unnamed.Logger;
import ru.yandex.translate.utils.NetworkUtils;
import unnamed.TrUrlBuilder;
import unnamed.TrUrlParams;
import unnamed.UrlTrJsListener;

public class UrlTrActivity extends BaseAppCompatActivity implements UrlTrWebClientListener, LangBarListener, UrlTrJsListener {

    @BindView
    WebView mWebView;
    @BindView
    UrlTrLanguageBar mLanguageBar;
    @BindView
    ProgressBar progressBar;
    @BindView
    ProgressBar pbCenter;
    @BindView
    LinearLayout errorContainer;
    @BindView
    RelativeLayout activityRoot;

    /**
     * Holds the trimmed intent text at first. loadTranslation later replaces it with the
     * normalizeUrl result, and the logging calls use whichever value is current.
     */
    private String sourceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView();
    }

    @Override
    public void finish() {
        super.finish();
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(R.anim.slide_in_back_right, R.anim.slide_out_left);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 123 are handled; any other code is ignored.
        switch (requestCode) {
            case 123:
                handleLanguageChange(data);
                break;
        }
    }

    /**
     * Returns null when there are no extras, the key is missing, or the text is empty. Otherwise
     * it returns the trimmed text, so "  abc  " becomes "abc". Whitespace-only text is not empty,
     * so it becomes "".
     */
    private String getSourceTextFromIntent() {
        String sourceText = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String initText = extras.getString("intent_source_text");
            if (!TextUtils.isEmpty((CharSequence) initText)) {
                sourceText = initText.trim();
            }
        }
        return sourceText;
    }

    /**
     * Returns silently for null data, missing extras, or an is_changed flag that is false.
     * Otherwise it logs the change, reloads the bar's pair and sends the new pair to the page.
     */
    private void handleLanguageChange(Intent data) {
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null || !extras.getBoolean("is_changed")) {
            return;
        } else {
            boolean isSrcLang = extras.getBoolean("is_source");
            String langCode = extras.getString("lang_changed");
            EventLog.logUrlTrLangChanged(sourceText, langCode, isSrcLang);
            mLanguageBar.reloadLangPair();
            updateLanguageInPage();
        }
    }

    void initWebView() {
        setContentView(R.layout.activity_url_tr);
        // Binding must follow setContentView, because every @BindView field used below is null
        // until then.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }

        // The bar stays disabled until onTranslationFinished enables it again.
        mLanguageBar.setLBEnabled(false);
        mLanguageBar.setListener(this);
        progressBar.setProgress(0);
        errorContainer.setVisibility(View.GONE);

        // Hardware layers are used on API 19 and above; older versions fall back to software
        // rendering.
        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        final WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Page scripts reach the activity through the object registered under the name "Android".
        mWebView.addJavascriptInterface(new UrlTrJsInterface(this, this), "Android");
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT < 18) {
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        final UrlTrWebViewClient webViewClient = new UrlTrWebViewClient();
        webViewClient.setListener(this);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The default user agent gets a space and the app's suffix appended, for example "<default
        // UA> <suffix>".
        String userAgent = String.format("%s %s", mWebView.getSettings().getUserAgentString(), NetworkUtils.getUserAgentSuffix());
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Read after binding because the bar title is set from it straight away. It may be null
        // when the intent has no text.
        sourceText = getSourceTextFromIntent();
        mLanguageBar.updateTitle(sourceText);

        loadPage();
        EventLog.logUrlTrOpened(sourceText, AppContext.getInstance().getLanguageDirection().getCode());
    }

    /**
     * Methods exposed to page scripts run on a WebView background thread, so every UI change below
     * is posted with runOnUiThread.
     */
    public void showCenterProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbCenter.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideCenterProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbCenter.setVisibility(View.GONE);
            }
        });
    }

    public void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void setLanguageBarEnabled(final boolean enabled) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mLanguageBar.setLBEnabled(enabled);
            }
        });
    }

    public void setLanguageBarTitle(final String title) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mLanguageBar.setTitle(title);
            }
        });
    }

    /**
     * Loads the bundled page with the two extra request headers. Translation starts later, from
     * onPageFinished.
     */
    private void loadPage() {
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Referer", "https://translate.yandex.ru");
        headers.put("Application-Platform", "android");
        mWebView.loadUrl("file:///android_asset/url_tr.html", headers);
    }

    /**
     * Builds a no-argument call, so "scrollToTop" becomes "javascript:scrollToTop()". The name is
     * not escaped, and only constant names are passed in.
     */
    private void callPageScript(String scriptName) {
        mWebView.loadUrl("javascript:" + scriptName + "()");
    }

    /**
     * The page gets its destroy script first, then the view is detached, emptied and destroyed.
     * Setting the field to null makes the null check in loadTranslation skip any later call.
     */
    private void destroyWebView() {
        callPageScript("destroy");
        activityRoot.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy.
        destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onPageStarted() {
        showCenterProgress();
    }

    @Override
    public void onPageFinished(boolean isErrorOccured) {
        // On an error only the center spinner is hidden and no translation is requested.
        if (isErrorOccured) {
            hideCenterProgress();
        } else {
            // Without a connection the center progress is hidden, but the translation is still requested.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hideCenterProgress();
            }
            loadTranslation();
        }
    }

    /**
     * Disables the bar, shows the top progress and normalizes sourceText in place before building
     * the URL. If TrUrlBuilder returns null, no script is called. A typical call looks like
     * loadTrUrl('app','ver','en', 'ru', '<url>', '1').
     */
    private void loadTranslation() {
        mLanguageBar.setLBEnabled(false);
        showProgressBar();

        final LanguageDirection languageDirection = AppContext.getInstance().getLanguageDirection();
        String srcLang = languageDirection.getSourceLang();
        String tarLang = languageDirection.getTargetLang();

        sourceText = NetworkUtils.normalizeUrl(sourceText);

        String urlTr = TrUrlBuilder.build(new TrUrlParams(sourceText, languageDirection.toString()));
        if (urlTr != null) {
            final Map<String, String> headers = new HashMap<String, String>();
            headers.put("Referer", "https://translate.yandex.ru");
            headers.put("Application-Platform", "android");

            if (mWebView != null) {
                String version = AppInfo.getVersion();
                String appName = AppInfo.getAppName();
                // The prediction setting is passed as the string "1" or "0".
                String isPred = TranslateSettings.getInstance().isPredictionEnabled() ? "1" : "0";
                mWebView.loadUrl("javascript:loadTrUrl('" + jsString(appName) + "','" + jsString(version) + "','" + jsString(srcLang) + "', '" + jsString(tarLang) + "', '" + jsString(urlTr) + "', '" + isPred + "')", headers);
            }
        }
    }

    /**
     * Sends the current direction to the page as onChangeLang('src', 'tar'), with both codes
     * escaped.
     */
    final void updateLanguageInPage() {
        final LanguageDirection languageDirection = AppContext.getInstance().getLanguageDirection();
        String srcLang = languageDirection.getSourceLang();
        String tarLang = languageDirection.getTargetLang();

        mWebView.loadUrl("javascript:onChangeLang('" + jsString(srcLang) + "', '" + jsString(tarLang) + "')");
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                case '\'':
                case '"':
                case '%':
                case '<':
                case '>':
                case '\n':
                case '\r':
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setErrorVisible(final boolean isV) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorContainer.setVisibility(isV ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Hides both progress indicators and disables the bar. The error panel is shown only when the
     * flag is true.
     */
    @Override
    public void onLoadError(boolean isErrorOccured) {
        setErrorVisible(isErrorOccured);
        setLanguageBarEnabled(false);
        hideProgressBar();
        hideCenterProgress();
    }

    @Override
    public void onShowSourceChanged(boolean isShowSource) {
        callPageScript(isShowSource ? "showSource" : "showTr");
    }

    @Override
    public void onScrollToTop() {
        callPageScript("scrollToTop");
    }

    /**
     * Shows the top bar first, so progress updates also make a hidden bar visible again.
     */
    @Override
    public void onProgressChanged(int progress) {
        showProgressBar();

        progressBar.setProgress(progress);
    }

    /**
     * setLanguageBarEnabled posts to the UI thread itself, so the enable is queued twice before it
     * runs. The bar's current pair is then added to the language history.
     */
    @Override
    public void onTranslationFinished() {
        hideProgressBar();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setLanguageBarEnabled(true);
            }
        });

        LangHistory.getInstance().add(mLanguageBar.getLangPair());
    }

    /**
     * Resets the error panel, disables the bar, shows the center spinner and sets the title. It
     * then applies the page's direction. Only when setLanguageDirection returns true are the bar
     * reloaded and the page updated, on the UI thread.
     */
    @Override
    public void onPageInfo(String title, String direction) {
        setErrorVisible(false);
        setLanguageBarEnabled(false);
        showCenterProgress();

        setLanguageBarTitle(title);

        if (AppContext.getInstance().setLanguageDirection(true, new LanguagePair(direction))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLanguageBar.reloadLangPair();
                    updateLanguageInPage();
                }
            });
        }
    }

    /**
     * Swaps the center spinner for the top progress bar.
     */
    @Override
    public void onReadyToTranslate() {
        Logger.e("Ready to TR");
        hideCenterProgress();
        showProgressBar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history and finishes the activity only when there is
        // nothing to go back to. Either way the key is consumed; other keys use the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Translates a web page, given by its URL, inside a WebView. onCreate takes the trimmed URL from
 * the intent_source_text extra and the current language pair from FactoryHolder and keeps both on
 * a TranslateWebViewPresenter. It cancels and finishes the activity when the URL is blank or the
 * pair is not valid; otherwise it fills the language bar, loads the local url_tr.html asset with
 * extra headers and reports a url_translate event to AppMetrica. Page scripts call back through
 * UrlTrJsInterface under the name Android. A language change comes back through onActivityResult,
 * which re-reads the pair and posts a UrlTrLangTask to the main-thread handler.
 */
package ru.yandex.translate.ui.activities;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.UrlTrLanguageBar;

import unnamed.ActionParams;
import unnamed.AppPreferences;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.TranslateWebViewPresenter;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.ConfigLoader;
import unnamed.UrlTrLangTask;
import unnamed.InjectorHost;
import unnamed.LanguageBarListener;
import unnamed.Metrica;
import unnamed.TextUtils3;
import unnamed.TranslateAnalytics;
import unnamed.TranslateComponent;
import unnamed.TranslateWebViewClient;
import unnamed.FactoryHolder;
import unnamed.UrlTrBackCallback;
import unnamed.UrlTrJsInterface;
import ru.yandex.translate.utils.NetworkUtils;
import android.os.Handler;
import unnamed.WindowInsetsApplier;
import androidx.core.view.ViewCompat;
import unnamed.ErrorReporter;

public class UrlTrActivity extends BaseActivity implements LanguageBarListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Main-thread handler for work posted through postToUiHandler; onDestroy drops whatever is
     * still queued.
     */
    public final Handler uiHandler;
    public AppPreferences model;
    public RelativeLayout rootLayout;
    public WebView webView;
    public ProgressBar progressBar;
    public ProgressBar loadingBar;
    public UrlTrLanguageBar languageBar;
    public LinearLayout contentLayout;
    /**
     * Set in onCreate and holds the page URL and the language pair; it stays null when onCreate
     * returns early.
     */
    public TranslateWebViewPresenter presenter;

    public UrlTrActivity() {
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The name goes into the URL unescaped, so callers pass a bare function name: "destroy"
     * becomes javascript:destroy(). Any return value of the script is dropped.
     */
    public final void callJsFunction(String functionName) {
        webView.loadUrl("javascript:" + functionName + "()");
    }

    /**
     * Queues the task for a later turn of the main loop, even when called from the main thread, so
     * it never runs inline.
     */
    public final void postToUiHandler(Runnable runnable) {
        uiHandler.post(runnable);
    }

    /**
     * Returns the presenter, or logs a warning and returns null when onCreate has not set it.
     */
    public final TranslateWebViewPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        ErrorReporter.warn("Presenter is not initialized!");
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TranslateWebViewPresenter presenter = getPresenter();

        // Acts only on request 104 with a result Intent whose extras have is_changed set to true;
        // is_source and lang_changed are passed on to the analytics report together with the page
        // URL.
        if (requestCode == 104 && data != null) {
            Bundle args = data.getExtras();
            if (args != null && args.getBoolean("is_changed")) {
                boolean isSource = args.getBoolean("is_source");
                String language = args.getString("lang_changed");

                String sourceText = presenter.pageUrl;
                Metrica.analytics.reportUrlLangSelect(sourceText, language, isSource);

                // The language pair is re-read from the main translation repository after a change
                // and then posted to the UI handler.
                presenter.actionParams = FactoryHolder.require().getCurrent();

                // The task is built with the activity and the freshly read pair, and it runs on a
                // later turn of the main loop.
                UrlTrActivity view = presenter.activity;
                view.postToUiHandler(
                        new UrlTrLangTask(
                            view,
                            presenter.actionParams
                        )
                );
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class is created first; the services come from the application's
        // TranslateComponent afterwards.
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        if (!(context instanceof InjectorHost)) {
            ErrorReporter.report("Invalid InjectorHost!");
            return;
        }
        TranslateApp app = (TranslateApp) context;
        ServiceLocator eventBus = app.eventBus;
        TranslateComponent component = eventBus.getComponent();
        model = (AppPreferences) component.appPreferencesProvider.get();
        // Preferences and a ConfigLoader from the component go into a new presenter bound to this
        // activity.
        presenter = new TranslateWebViewPresenter(this, model, (ConfigLoader) component.configLoaderProvider.get());

        setContentView(2131558439);

        // requireViewById throws when an id is missing, while the findViewById results for the
        // root and for loadingBar may be null.
        rootLayout = (RelativeLayout) findViewById(2131361877);
        webView = (WebView) ActivityCompat.requireViewById(this, 2131363376);
        progressBar = (ProgressBar) ActivityCompat.requireViewById(this, 2131362959);
        loadingBar = (ProgressBar) findViewById(2131362936);
        languageBar = (UrlTrLanguageBar) ActivityCompat.requireViewById(this, 2131363016);
        contentLayout = (LinearLayout) ActivityCompat.requireViewById(this, 2131362308);

        // The callback is added without a lifecycle owner, so it is not removed automatically.
        UrlTrBackCallback backCallback = new UrlTrBackCallback(this, (byte) 2);
        getOnBackPressedDispatcher().addCallback(backCallback);
        // The language bar starts disabled, with this activity as its listener; progress starts at
        // zero and the content layout starts hidden.
        languageBar.setLBEnabled(false);
        languageBar.setListener(this);
        progressBar.setProgress(0);
        contentLayout.setVisibility(View.GONE);

        // Lets WebView draw the whole document instead of only the visible part; the call applies
        // to the whole process.
        WebView.enableSlowWholeDocumentDraw();
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = webView.getSettings();
        // Third-party cookies are accepted for this WebView only, through the process-wide
        // CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        UrlTrJsInterface jsInterface = new UrlTrJsInterface(this);
        // Page scripts reach UrlTrJsInterface as the global Android object; JavaScript must stay
        // enabled for this to work.
        webView.addJavascriptInterface(jsInterface, "Android");

        webSettings = webView.getSettings();
        // Compatibility mode lets a secure page load some insecure subresources, and the cache is
        // bypassed on every load.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The client's fields are set directly: finished starts false, and activity gives it a
        // back-reference to this screen.
        TranslateWebViewClient webViewClient = new TranslateWebViewClient();
        webViewClient.finished = false;
        webViewClient.activity = this;
        webView.setWebViewClient(webViewClient);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);

        TranslateWebViewPresenter presenter = getPresenter();
        presenter.getClass();
        // The app suffix follows the stock user agent after one space, so base UA plus suffix S
        // gives "UA S".
        String baseUA = webView.getSettings().getUserAgentString();

        String fullUA = baseUA + " " + NetworkUtils.getUserAgentSuffix();
        webView.getSettings().setUserAgentString(fullUA);

        webView.getSettings().setDomStorageEnabled(true);

        presenter = getPresenter();
        Intent intent = getIntent();
        UrlTrActivity activity = presenter.activity;

        // sourceText stays null when the intent, its extras or the extra is missing or blank;
        // otherwise it is the trimmed text, so "  example.com  " becomes "example.com".
        String sourceText = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String text = extras.getString("intent_source_text");
                if (!TextUtils3.isBlank(text)) {
                    sourceText = text.trim();
                }
            }
        }
        presenter.pageUrl = sourceText;

        // Result code 0 is RESULT_CANCELED with no data. finish does not end onCreate, so the
        // insets listener at the end is installed in every branch.
        if (TextUtils3.isBlank(presenter.pageUrl)) {
            activity.setResult(0, null);
            activity.finish();
        } else {
            // The pair is whatever FactoryHolder currently holds; an invalid pair ends the screen
            // the same way a blank URL does.
            presenter.actionParams = FactoryHolder.require().getCurrent();

            if (!presenter.actionParams.isValid()) {
                activity.setResult(0, null);
                activity.finish();
            } else {
                sourceText = presenter.pageUrl;
                ActionParams params = presenter.actionParams;
                UrlTrLanguageBar langBar = activity.languageBar;
                // The bar shows the URL as its title along with the pair, and its active-language
                // UI is turned off.
                langBar.setTitle(sourceText);
                langBar.setLangPair(params);
                langBar.setActiveLangUi(false);

                // An empty map sized 0; the Referer and Application-Platform headers go with the
                // asset request.
                ArrayMap<String, String> headers = new ArrayMap(DEFAULT_FLAG);
                headers.put("Referer", "https://web.example");
                headers.put("Application-Platform", "android");

                // Passing true also deletes the disk cache files, so each visit starts with no
                // cached resources.
                activity.webView.clearCache(true);
                activity.webView.loadUrl("file:///android_asset/url_tr.html", headers);

                // The event carries ucid, the session id as sid, the page url and the target
                // language code as lang, under the name url_translate.
                String url = presenter.pageUrl;
                String lang = presenter.actionParams.getTargetCode();

                TranslateAnalytics analytics = Metrica.analytics;
                ArrayMap<String, Object> params2 = Analytics.newParams(
                        analytics,
                        DEFAULT_FLAG
                );
                String ucid = analytics.ucidProvider.getUcid();
                params2.put("ucid", ucid);

                String sessionId = TranslateApp.sessionId;
                params2.put("sid", sessionId);

                Analytics.putPairs(
                        params2,
                        "url",
                        url,
                        "lang",
                        lang
                );

                AppMetrica.reportEvent("url_translate", params2);
            }
        }

        // The root is looked up again rather than read from rootLayout; this line runs even when
        // the activity is finishing.
        View rootLayout = findViewById(2131361877);
        WindowInsetsApplier insetsApplier = new WindowInsetsApplier((byte) 0);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsApplier);
    }

    @Override
    public final void onDestroy() {
        // The page's destroy() script runs first, while the page is still loaded, and stopLoading
        // follows.
        callJsFunction("destroy");

        webView.stopLoading();
        // The WebView is removed from the layout before destroy, and then the field is nulled so
        // nothing keeps a reference to the destroyed view.
        rootLayout.removeView(webView);

        webView.removeAllViews();
        webView.destroy();
        webView = null;

        // Any UrlTrLangTask or other posted work still queued is dropped before the base class
        // finishes destruction.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}

/*
 * Shows a full-screen greeting web page in a WebView built in code, picking the page from a view
 * deep link or a fixed default address. onCreate must run first: it gets the analytics tracker,
 * builds and configures the WebView, attaches the page callbacks and a JavaScript bridge, and
 * loads the first page. loadPage rewrites the query so it carries a client marker, then records
 * the final address in the WebClient and loads it. The close and back paths end in sendCloseEvent,
 * which reports a close event and finishes. onNewIntent reuses the link parser to switch pages,
 * and onDestroy stops and destroys the WebView.
 */
package ru.yandex.translate.ui.activities;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Set;

import ru.yandex.translate.core.TranslateApp;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.NewYearCloseClickListener;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.PageFinishedCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorReporter;
import androidx.collection.ArrayMap;
import unnamed.InjectorHost;
import unnamed.NewYearBackCallback;
import unnamed.WebFileChooserClient;
import unnamed.SharerBridge;
import unnamed.PageStartedCallback;
import unnamed.TokenHolder;
import unnamed.ContributionEventReporter;
import unnamed.TranslateAnalytics;
import unnamed.WebClient;
import androidx.activity.OnBackPressedDispatcherKt;

/**
 * Активити приветствий с новым годом.
 */
public final class NewYearActivity extends BaseActivity
{
    /**
     * Значение по умолчанию.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Веб вью.
     */
    public WebView webView;
    /**
     * Вью загрузки.
     */
    public View loadingView;
    /**
     * Клиент веб вью.
     */
    public WebClient webClient;
    /**
     * Сборщик событий.
     */
    public TokenHolder tracker;
    
    /**
     * Разбирает глубокую ссылку.
     * @param intent интент с глубокой ссылкой
     * @return разобранная глубокая ссылка или {@code null}, если ссылка некорректна
     */
    public static String parseDeepLink(final Intent intent) {
        // Only VIEW intents are accepted. Any other action, missing data or path, a different
        // host, or a path without the expected prefix returns null, and callers then fall back to
        // the default page or ignore the intent.
        if (Intrinsics.areEqual((Object)intent.getAction(), (Object)"android.intent.action.VIEW")) {
            final Uri uri;
            if ((uri = intent.getData()) != null) {
                final String path;
                // The prefix check passes false for ignoreCase, so the path must match its case
                // exactly.
                if ((path = uri.getPath()) != null && Intrinsics.areEqual((Object)uri.getHost(), (Object)"translate.example") && StringsKt.startsWith(path, "/2024", false)) {
                    // Host, path, query and fragment are kept, but the scheme is forced to https.
                    // For example, an http link with the right host and prefix is loaded as the
                    // same link over https.
                    return uri.buildUpon().scheme("https").build().toString();
                }
            }
        }
        return null;
    }
    
    /**
     * Устанавливает видимость для вью, отменяя текущую анимацию.
     * @param view вью, видимость которой следует изменить
     * @param visible видимость
     */
    public static void setViewVisible(final View view, final boolean visible) {
        // Cancelling first stops a running fade from changing the alpha after it is set below.
        view.animate().cancel();
        // True gives VISIBLE and false gives GONE, so a hidden view also takes up no layout space.
        view.setVisibility(visible ? 0 : 8);
        if (visible) {
            view.setAlpha(1.0F);
        }
        else {
            view.setAlpha(0.0F);
        }
    }
    
    /**
     * Отправляет аналитику и закрывает экран.
     */
    public final void sendCloseEvent() {
        // Relies on onCreate having set tracker. The session read here supplies the ucid, and the
        // event is reported as new_year_close with the app's session id.
        final TokenHolder tracker = this.tracker;
        final TranslateAnalytics translateAnalytics = ((ContributionEventReporter) tracker).session;
        final ArrayMap add = Analytics.newParams(translateAnalytics, DEFAULT_VALUE);
        add.put("ucid", translateAnalytics.ucidProvider.getUcid());
        final String sessionId = TranslateApp.sessionId;
        final ArrayMap map = add;
        Analytics.putAndReport(map, "sid", sessionId, "new_year_close", map);
        // Finishing comes after the report, so the event is built while the activity is still
        // alive.
        closeScreen();
    }

    /**
     * Закрывает экран.
     */
    public final void closeScreen() {
        finish();
    }

    /**
     * Обрабатывает нажатие «назад»: как и кнопка закрытия, отправляет аналитику и закрывает экран.
     */
    public final void handleBack() {
        // A back press goes through the same reporting path as the close button, so both count as
        // a close event.
        sendCloseEvent();
    }
    
    /**
     * Загружает страницу, добавляя к ней параметр клиента.
     * @param urlStr адрес страницы
     */
    public final void loadPage(final String urlStr) {
        final Uri uri = Uri.parse(urlStr);
        final Uri.Builder clearQuery = uri.buildUpon().clearQuery();
        // Copying the names into a hash set keeps "client" to one entry even if the link already
        // had it. Hash order means the parameters can be reordered.
        final Set<String> set = CollectionsKt.toHashSet((Iterable<? extends String>)uri.getQueryParameterNames());
        set.add("client");
        for (final String key : set) {
            // Every key except client keeps only its first value. For example, a=1&a=2&client=web
            // becomes a=1 and client=android_app, in some order.
            clearQuery.appendQueryParameter(key, Intrinsics.areEqual((Object)key, (Object)"client") ? "android_app" : uri.getQueryParameter(key));
        }
        final String currentUrl = clearQuery.toString();
        // The client's address is set before loadUrl, so it is already in place when the page
        // callbacks fire.
        this.webClient.currentUrl = currentUrl;
        this.webView.loadUrl(currentUrl);
    }
    
    /**
     * Вызывается при создании активити.
     * @param savedInstanceState сохранённое состояние
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        final Context applicationContext;
        // Setup runs only if the application context is an InjectorHost. Otherwise an error is
        // reported and no view or page is set up.
        if ((applicationContext = this.getApplicationContext()) instanceof InjectorHost) {
            final ServiceLocator componentHolder = ((TranslateApp) applicationContext).eventBus;
            this.tracker = (TokenHolder) componentHolder.getComponent().tokenHolderProvider.get();
            super.onCreate(savedInstanceState);
            this.setContentView(2131558435);
            this.loadingView = this.findViewById(2131362851);
            // The WebView is built from the application context and starts hidden. Both page
            // callbacks get this activity and the view.
            setViewVisible(this.webView = new WebView(this.getApplicationContext()), false);
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            final FrameLayout frameLayout = (FrameLayout)this.findViewById(2131362850);
            final WebView webView = this.webView;
            Object o = webView;
            if (webView == null) {
                o = null;
            }
            // Index 0 puts the WebView behind any children the layout already placed in the
            // container, and match-parent on both axes makes it fill the container.
            frameLayout.addView((View)o, DEFAULT_VALUE, (ViewGroup.LayoutParams)layoutParams);
            final WebView webView2 = this.webView;
            Object o2 = webView2;
            if (webView2 == null) {
                o2 = null;
            }
            ((WebView)o2).setWebViewClient(this.webClient = new WebClient(new PageStartedCallback(this, (WebView)o2), new PageFinishedCallback(this, (WebView)o2)));
            final WebSettings settings = ((WebView)o2).getSettings();
            // Wide viewport together with overview mode fits the page to the screen width. DOM
            // storage and JavaScript are enabled for the page's scripts and the bridge.
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            ((WebView)o2).setWebChromeClient(new WebFileChooserClient(this));
            ((WebView)o2).addJavascriptInterface(new SharerBridge(this), "sharer2024");
            this.findViewById(2131362847).setOnClickListener((View.OnClickListener)new NewYearCloseClickListener(this));
            // A null lifecycle owner leaves the enabled callback registered for the dispatcher's
            // whole life.
            OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), null, true, new NewYearBackCallback(this));
            final Intent intent = this.getIntent();
            String deepLink;
            // A null intent or a rejected link falls back to the default address.
            if (intent != null && (deepLink = parseDeepLink(intent)) != null) {
                this.loadPage(deepLink);
            }
            else {
                this.loadPage("https://translate.example/2024");
            }
        }
        else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }
    
    /**
     * Вызывается при разрушении активити.
     */
    @Override
    public final void onDestroy() {
        // The order is stop loading, remove child views, then destroy, because the view can't be
        // used after destroy.
        super.onDestroy();
        WebView webView = this.webView;
        Object o = webView;
        if (webView == null) {
            o = null;
        }
        ((WebView)o).stopLoading();
        webView = this.webView;
        o = webView;
        if (webView == null) {
            o = null;
        }
        ((ViewGroup)o).removeAllViews();
        webView = this.webView;
        o = webView;
        if (webView == null) {
            o = null;
        }
        ((WebView)o).destroy();
    }
    
    /**
     * Вызывается при повторном вызове активити.
     * @param intent интент с диплинком
     */
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final String parseDeepLink = parseDeepLink(intent);
        // Only a valid deep link replaces the current page. setIntent is not called, so getIntent
        // still returns the launching intent.
        if (parseDeepLink != null) {
            this.loadPage(parseDeepLink);
        }
    }
}

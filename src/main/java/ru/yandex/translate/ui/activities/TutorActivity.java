/*
 * Shows a WebView page inside a full-screen FrameLayout, with a centred ProgressBar drawn over it.
 * onCreate first pulls its services from the application's TranslateComponent and then builds the
 * views. It enables JavaScript and DOM storage, exposes a TutorJsBridge to page scripts as
 * tutorObject, launches a TutorPageLoader coroutine on the component's main dispatcher and
 * registers a back-press callback. The bridge, the loader, the insets listener and the back
 * callback all receive the activity itself and work on its public fields. onDestroy drops pending
 * main-thread messages, then detaches and destroys the WebView.
 */
package ru.yandex.translate.ui.activities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ru.yandex.translate.core.TranslateApp;

import unnamed.ActivityHolder;
import unnamed.AuthViewModel;
import unnamed.BaseActivity;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.InjectorHost;
import androidx.core.graphics.Insets;
import unnamed.PassportWebChromeClient;
import unnamed.TutorPageLoader;
import android.view.ContextThemeWrapper;
import unnamed.TranslateComponent;
import unnamed.TutorActionRunnable;
import unnamed.TutorBackCallback;
import unnamed.TutorInsetsListener;
import unnamed.TutorJsBridge;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ErrorReporter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.OnBackPressedDispatcherKt;

public final class TutorActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Starts at zero on all four sides.
     */
    public Insets insets = Insets.of(DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG);
    public ActivityHolder activityHolder;
    public AuthViewModel authViewModel;
    public CoroutineDispatcher dispatcher;
    public CoroutineDispatcher dispatcherAlt;
    public final TutorInsetsListener insetsListener;
    /**
     * Main-thread handler; onDestroy removes all of its pending callbacks and messages so none of
     * them runs against the destroyed WebView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TutorActivity() {
        insetsListener = new TutorInsetsListener(this, (byte) 0x3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lets the content draw behind the system bars, so the bar sizes reach the app only
        // through the insets listener installed on the root below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Context context = getApplicationContext();
        if (!(context instanceof InjectorHost)) {
            ErrorReporter.report("Invalid InjectorHost!");
            return;
        }
        TranslateApp app = (TranslateApp) context;
        ServiceLocator provider = app.eventBus;

        // The services are resolved before super.onCreate, so these fields are filled before any
        // view or callback created below can read them.
        TranslateComponent component = provider.getComponent();
        activityHolder = (ActivityHolder) component.activityHolderProvider.get();
        authViewModel = (AuthViewModel) component.authViewModelProvider.get();
        dispatcher = (CoroutineDispatcher) component.ioDispatcher.get();
        dispatcherAlt = (CoroutineDispatcher) component.mainDispatcher.get();

        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The WebView is built on the application context wrapped in the given theme, not on the
        // activity.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(
                this.getApplicationContext(),
                2132018639
        );
        View progressBarView = new ProgressBar(this);
        ViewGroup.LayoutParams pbParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ((FrameLayout.LayoutParams) pbParams).gravity = Gravity.CENTER;
        progressBarView.setLayoutParams(pbParams);
        progressBarView.setVisibility(View.VISIBLE);
        progressBar = (ProgressBar) progressBarView;
        webView = new WebView(themedContext);
        // The page starts hidden while the spinner is visible.
        webView.setVisibility(View.GONE);
        // Added before the spinner: FrameLayout draws later children on top, so the spinner covers
        // the page.
        root.addView(webView);
        root.addView(progressBar);

        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        setContentView(root);

        // The wide viewport together with overview mode fits the page width to the screen;
        // JavaScript must stay on for page scripts to reach tutorObject.
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        PassportWebChromeClient chromeClient = new PassportWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        // Page scripts reach this bridge under the name tutorObject; it gets three
        // TutorActionRunnable instances that differ only by the tag 0, 1 or 2.
        webView.addJavascriptInterface(
                new TutorJsBridge(
                        this,
                        new TutorActionRunnable(this, (byte) 0),
                        new TutorActionRunnable(this, (byte) 1),
                        new TutorActionRunnable(this, (byte) 2)
                ),
                "tutorObject"
        );

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        TutorPageLoader task = new TutorPageLoader(this);
        // The lifecycle scope cancels the job when the activity is destroyed; the job starts on
        // dispatcherAlt, which holds the component's main dispatcher.
        BuildersKt.launch(scope, dispatcherAlt, CoroutineStart.DEFAULT, task);

        TutorBackCallback backNavigation = new TutorBackCallback(this);
        // With a null owner the callback is not tied to a lifecycle, and it is enabled from the
        // start.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, backNavigation);
    }

    @Override
    public final void onDestroy() {
        // Runs first so that no queued callback touches the WebView once destroy has run.
        handler.removeCallbacksAndMessages(null);

        // WebView.destroy expects the view to be out of the hierarchy, so the view is removed from
        // its parent when it has one.
        ViewParent parentView = webView.getParent();
        ViewGroup parentGroup = null;
        if (parentView instanceof ViewGroup) {
            parentGroup = (ViewGroup) parentView;
        }
        if (parentGroup != null) {
            View webViewView = webView;
            parentGroup.removeView(webViewView);
        }

        // Loading is stopped and history and child views are cleared before destroy, and super
        // runs only after the WebView is gone.
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();

        super.onDestroy();
    }

}

/*
 * A base screen that shows one web page in an embedded WebView under a toolbar with a progress
 * bar; subclasses supply the address and may change the title. onCreate inflates the layout, binds
 * the views with ButterKnife, sets the title and back action, configures the WebView, then loads
 * the subclass's URL or closes the screen when it is blank. The installed web clients receive this
 * activity, whose view methods reset, advance and hide the progress bar or toast a reload message.
 * onDestroy clears the header's listeners and destroys the WebView.
 */
package ru.yandex.translate.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.yandex.mt.android.utils.StringUtils;
import unnamed.ViewUtils;
import ru.yandex.translate.ui.widgets.IToaster;
import ru.yandex.translate.ui.widgets.SimpleBrowserWebChromeClient;
import ru.yandex.translate.ui.widgets.SimpleBrowserWebClient;
import ru.yandex.translate.ui.widgets.Toaster;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.views.ISimpleInfoBrowserActivity;

public abstract class SimpleInfoBrowserActivity extends BaseAppCompatActivity implements ISimpleInfoBrowserActivity {

    @BindView(ru.yandex.translate.R.id.header)
    YaToolBar header;
    @BindView(2131362619)
    WebView mWebView;
    @BindView(ru.yandex.translate.R.id.info_browser_progress)
    ProgressBar progressBar;

    private IToaster toaster;

    /**
     * Read once during onCreate; a blank result closes the screen without loading anything.
     */
    protected abstract String getUrl();

    /**
     * Subclasses may override this to give their own title; it is read once, when the header is
     * set up.
     */
    protected int getTitleResId() {
        // The numbers of this screen's strings (2131755973, 2131755201) are of a resource type
        // that holds no strings in this app's table: they are named.
        return ru.yandex.translate.R.string.info_browser_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initialize() {
        // Its own layout: the number it named (2131558439) is UrlTrActivity's layout, where 2131362308
        // (the progress bar's number here) is a LinearLayout.
        setContentView(ru.yandex.translate.R.layout.activity_simple_info_browser);
        // Binding must follow setContentView, because the header, WebView and progress bar are
        // looked up in the inflated layout and the next lines use them.
        ButterKnife.bind(this);

        header.setTitleText(getString(getTitleResId()));
        // The toolbar's back action closes the whole screen rather than stepping back in the
        // WebView's history.
        header.setOnClickBackListener(v -> finish());

        // Configured before any load so the settings and both clients apply to the first page.
        setUpWebView();

        // Created before loading begins; reload skips its toast while this is still null.
        toaster = new Toaster(getApplicationContext());

        // Without a URL there is nothing to show
        String url = getUrl();
        if (!StringUtils.isBlank((CharSequence) url)) {
            this.loadUrl(url);
        } else {
            // Finishing here still leaves header and WebView bound, so onDestroy can release them
            // as usual.
            finish();
        }
    }

    private void setUpWebView() {
        final WebSettings settings = this.mWebView.getSettings();
        // Caching is turned off here and by the no-cache mode below, so each opening fetches the
        // page again; file access stays off while JavaScript is on.
        settings.setAppCacheEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        // Only set below API 18 (JELLY_BEAN_MR2), from which this setting is deprecated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Both clients are handed this activity as their view.
        mWebView.setWebViewClient(new SimpleBrowserWebClient(this));
        mWebView.setWebChromeClient(new SimpleBrowserWebChromeClient(this));
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Listeners are cleared and the WebView destroyed before super.onDestroy; nulling the
        // field drops the reference to the destroyed view.
        header.clearListeners();
        this.mWebView.destroy();
        this.mWebView = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (progressBar != null) {
            // The bar restarts at zero each time loading begins, so a new load never shows the
            // last page's progress.
            progressBar.setProgress(0);
        }
        ViewUtils.show(progressBar);
    }

    @Override
    public void hideLoading() {
        ViewUtils.hide(progressBar);
    }

    @Override
    public void showTitle(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void reload() {
        if (toaster != null) {
            toaster.showText(ru.yandex.translate.R.string.info_browser_reload);
        }
    }
}

/*
 * Shows the licence agreement as raw HTML in a WebView, with a progress bar driven by load
 * callbacks. initLayout inflates the layout and sets up the WebView, whose client reports start,
 * finish and errors back to this activity through PageLoadListener. onDestroy destroys the WebView
 * before the activity itself goes.
 */
package ru.yandex.translate.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ru.yandex.translate.R;
import ru.yandex.translate.core.LoadingWebViewClient;
import ru.yandex.translate.ui.MessageToast;

import unnamed.PageLoadListener;
import unnamed.Statistics;
import unnamed.SystemUtils;

public class AgreementActivity extends BaseActivity implements PageLoadListener {
    private WebView         webView;
    private ProgressBar     progressBar;
    private RelativeLayout  rootLayout;

    MessageToast dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        Statistics.reportAgreementScreen();
    }

    private void initLayout() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.activity_agreement, null);

        // The progress bar is looked up before initWebView because that call starts loading at
        // once, and the load callbacks use this field.
        progressBar = (ProgressBar) rootLayout.findViewById(R.id.pgb_progress);
        initWebView();

        setContentView(rootLayout);
    }

    private void initWebView() {
        webView = (WebView) rootLayout.findViewById(R.id.wv_agreement);

        // JavaScript, the app cache and the HTTP cache are all off, so each opening fetches the
        // page again as static HTML.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAppCacheEnabled(false);
        // setRenderPriority only has an effect before API 18, so it is applied just there.
        if (Build.VERSION.SDK_INT < 18)
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        LoadingWebViewClient client = new LoadingWebViewClient();
        client.setListener(this);
        webView.setWebViewClient(client);

        webView.loadUrl(buildAgreementUrl());
    }

    private static String buildAgreementUrl() {
        String lang = SystemUtils.getUiLanguage();
        // A Turkish UI language falls back to English: "tr" gives lang=en, while "ru" is passed as
        // it is.
        if (lang.equalsIgnoreCase("tr")) {
            lang = "en";
        }
        return String.format("https://legal.translator.example/translate_mobile_agreement/?lang=%s&mode=raw-html", lang);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView frees its resources while the activity
        // is still alive.
        webView.destroy();
        webView = null;

        super.onDestroy();
    }

    /**
     *  WebViewClient callback
     */

    @Override
    public void onLoadStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadError() {
        // Built on the first error and reused for later errors.
        if (dialogHelper == null)
            dialogHelper = new MessageToast(this);
        dialogHelper.show(R.string.err_no_addreg_info);
    }
}

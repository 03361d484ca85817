/*
 * Drives an IAgreementView from WebView loading events: a start shows the agreement, a clean
 * finish reveals the web view and hides it, and a load error hides and accepts it. errorOccurred
 * links the error callback to the next finish.
 */
package ru.yandex.translate.ui.widgets;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.yandex.translate.views.IAgreementView;

public class AgreementWebClient extends WebViewClient {

    private boolean errorOccurred = false;
    private final IAgreementView agreementView;

    public AgreementWebClient(IAgreementView agreementView) {
        this.agreementView = agreementView;

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        errorOccurred = false;
        agreementView.showAgreement();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (!errorOccurred) {
            view.setVisibility(View.VISIBLE);
            agreementView.hideAgreement();
        }
        // Cleared after each finish so one failed load does not suppress later successful ones.
        errorOccurred = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads in this same WebView; returning true stops the default handling.
        view.loadUrl(url);
        return true;
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        errorOccurred = true;
        agreementView.hideAgreement();
        agreementView.acceptAgreement();
        Log.i("WEB_VIEW_TEST", "error code:" + errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}

/*
 * Builds the controller an AdActivity displays, chosen by kind. Kind 0 wraps a fresh client from
 * the session data in a NativeAdHolder, and any other kind builds an in-app browser for a URL
 * passed in the launching intent. The method returns null when the needed input is missing or the
 * browser view can't be created, so callers must handle null.
 */
package unnamed;

import android.content.Intent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdActivity;

/** Factory for creating activity content controllers */
public final class ActivityContentFactory {

    public final byte kind;

    public ActivityContentFactory(byte kind) {
        this.kind = kind;
    }

    public final AdController2 create(AdActivity activity, RelativeLayout container,
                                       PreloadCallback listener, Intent intent,
                                       Window window, AdSessionData provider) {
        switch (kind) {
            case 0:
                // Kind 0 needs the session data; without it no controller is built.
                if (provider == null) return null;

                MetricaClient metricaClient = provider.clientFactory.create();
                NativeAdHolder adResult = new NativeAdHolder(metricaClient);

                return new DataSourceHolder3((byte) 22, activity, provider, adResult, false);

            default:
                // The local holds the extra_browser_url string passed on to BrowserController, and
                // a null or empty value returns null before any view is created.
                String cacheDir = intent.getStringExtra("extra_browser_url");
                if (cacheDir == null || cacheDir.length() <= 0) return null;

                try {
                    BrowserWebView cookieManager;
                    try {
                        // Any Throwable from creating the web view, Errors included, becomes
                        // BrowserInitException, which the outer catch turns into a null result.
                        cookieManager = new BrowserWebView(activity);
                    } catch (Throwable t) {
                        throw new BrowserInitException();
                    }

                    LinearLayout layout = new LinearLayout(activity);
                    layout.setId(1);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setBackgroundColor(BrowserColors.toolbarBackground);

                    TextView urlView = PropertyReference.createTitleView(activity);

                    ProgressBar progressBar = new ProgressBar(activity, null,
                            android.R.attr.progressBarStyleHorizontal);
                    progressBar.setProgressDrawable(BrowserDrawables.progressDrawable);
                    progressBar.setProgress(0);
                    // With a maximum of 10000, progress has a step of 0.01 percent; for example,
                    // setProgress(5000) shows half.
                    progressBar.setMax(10000);

                    ProgressConfig impressionRepository = new ProgressConfig((byte) 0, false);
                    LocaleHelper progressStyleApplicator = new LocaleHelper(impressionRepository);

                    return new BrowserController(activity, container, listener, window, cacheDir,
                            cookieManager, layout, urlView, progressBar, progressStyleApplicator);
                } catch (BrowserInitException ignored) {
                }
                // Reached only after the browser view failed to initialise.
                return null;
        }
    }
}

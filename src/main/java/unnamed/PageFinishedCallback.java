package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.webkit.WebView;

import ru.yandex.translate.ui.activities.NewYearActivity;

/**
 * Called by the new year screen's WebClient when the page has loaded, with whether it failed.
 * Only a page that loaded without an error is shown: the WebView fades in and the loading view
 * out, both over 500 ms.
 */
public final class PageFinishedCallback implements Function1 {
    public final NewYearActivity activity;
    public final WebView webView;

    public PageFinishedCallback(NewYearActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object hasError) {
        if (!((Boolean) hasError).booleanValue()) {
            ViewUtils.fadeIn(this.webView, 500L);
            ViewUtils.hideDelayed(this.activity.loadingView, 500L, null);
        }
        return Unit.INSTANCE;
    }
}

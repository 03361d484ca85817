package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.webkit.WebView;

import ru.yandex.translate.ui.activities.NewYearActivity;

/**
 * Called by the new year screen's WebClient when its page starts loading: the WebView is hidden
 * before the loading view is shown.
 */
public final class PageStartedCallback implements Function0 {
    public final NewYearActivity activity;
    public final WebView webView;

    public PageStartedCallback(NewYearActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        NewYearActivity.setViewVisible(this.webView, false);
        NewYearActivity.setViewVisible(this.activity.loadingView, true);
        return Unit.INSTANCE;
    }
}

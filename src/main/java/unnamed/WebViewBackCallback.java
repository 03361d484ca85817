package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back handling of the web_ui layout (kind 7): back walks the WebView's history first and goes to
 * the controller's navigator only once that history is exhausted. (The same body as
 * DispatchLambda3's kind 7.)
 */
public final class WebViewBackCallback implements Function1<OnBackPressedCallback, Unit> {
    public final WebView webView;
    public final MainScreenController controller;
    public final byte kind;

    public WebViewBackCallback(WebView webView, MainScreenController controller, byte kind) {
        this.webView = webView;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.controller.getNavigator().navigateBack();
        }
        return Unit.INSTANCE;
    }
}

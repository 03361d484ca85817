/*
 * Handles a back press on the tutor screen. It steps back through the WebView's page history while
 * there is any, and otherwise finishes the activity. It returns Unit in either case.
 */
package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.translate.ui.activities.TutorActivity;

/**
 * The tutor screen's back callback (TutorBackNavigationLambda case 1 before).
 */
public final class TutorBackCallback implements Function1 {
    public final TutorActivity activity;

    public TutorBackCallback(TutorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        TutorActivity activity = this.activity;
        OnBackPressedCallback backEvent = (OnBackPressedCallback) argument;
        WebView webViewInstance1 = activity.webView;
        boolean canGoBack = (webViewInstance1 == null ? null : webViewInstance1).canGoBack();
        // A page with earlier history goes back within the WebView, and the screen stays open.
        if (canGoBack) {
            WebView webViewInstance2 = activity.webView;
            if (webViewInstance2 == null) {
                webViewInstance2 = null;
            }
            webViewInstance2.goBack();
        } else {
            // With no earlier page, back leaves the tutor screen.
            activity.finish();
        }
        return unit;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.ui.activities.TutorActivity;

/**
 * The tutor screen's start task, launched on the main dispatcher in the activity's lifecycle scope:
 * loads the page named by the "tutor_url" experiment flag into the activity's WebView. The page
 * shows itself through the bridge once it is ready.
 */
public final class TutorPageLoader implements Function2 {
    public final TutorActivity activity;

    public TutorPageLoader(TutorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String url = activity.activityHolder.getStringFlag("tutor_url", "");
        activity.webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}

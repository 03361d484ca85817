package unnamed;

import android.app.Activity;
import android.content.Context;

import ru.yandex.translate.utils.IntentUtils;

/**
 * The legacy main screen's router: opens a destination, or goes back one step.
 */
public interface Navigator extends Router {
    void navigate(Object destination);

    void navigateBack();

    // The older screens' navigation helpers (static, so the router's implementations are not
    // touched).

    /**
     * Starts the screen of the given class from the activity.
     */
    static void openActivity(Activity from, Class<?> cls) {
        IntentUtils.startActivityOfClass(from, cls);
    }

    /**
     * Opens the mail app with the feedback address.
     */
    static void sendFeedbackEmail(Context context) {
        IntentUtils.openFeedbackEmail(context);
    }

    /**
     * Opens the store's page of the developer with the given id (the web page when no store app
     * takes it).
     */
    static void openDeveloperApps(Context context, String developerId) {
        IntentUtils.openDeveloperPage(context, developerId);
    }
}

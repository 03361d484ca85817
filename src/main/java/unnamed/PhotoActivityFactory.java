/*
 * Zero-argument factory that builds one of four objects for a PhotoRecognizeActivity, chosen by
 * the mode byte fixed at construction. Mode 0 gives a CoordinatorLayout holding the activity's
 * view model view, 1 an OcrViewModel and 2 an ActivityOwner. Any other value, negative ones
 * included, gives a screen component.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

public final class PhotoActivityFactory implements Function0 {
    public final byte mode;
    public final PhotoRecognizeActivity activity;

    public PhotoActivityFactory(PhotoRecognizeActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        PhotoRecognizeActivity activity = this.activity;
        switch (mode) {
            case 0:
                CoordinatorLayout coordinatorLayout = new CoordinatorLayout(activity);
                coordinatorLayout.addView(activity.getViewModel());
                return coordinatorLayout;
            case 1:
                return new OcrViewModel(activity);

            case 2:
                return new ActivityOwner(activity);
            default:
                int i = PhotoRecognizeActivity.NO_VALUE;
                Context applicationContext = activity.getApplicationContext();
                ru.yandex.translate.core.ServiceLocator configManager = null;
                Object component = null;
                // The application context must be a TranslateApp or the cast throws
                // ClassCastException; the builder then takes the activity, the component of the
                // app's eventBus locator and the activity's scope, and buildConfig produces the
                // result.
                if (applicationContext instanceof InjectorHost) {
                    ru.yandex.translate.core.ServiceLocator configManager2 = ((TranslateApp) ((InjectorHost) applicationContext)).eventBus;
                    if (configManager2 != null) {
                        configManager = configManager2;
                    }
                    ScreenComponentBuilder pushMessageHandler = ScreenComponentBuilder.newDefaultInstance();
                    pushMessageHandler.setTarget(activity);
                    pushMessageHandler.setHandler(configManager.getComponent());
                    pushMessageHandler.setFlag(JsonWriter2.scopeOf(activity));
                    component = pushMessageHandler.buildConfig();
                } else {
                    // Without an InjectorHost the message goes to ErrorReporter.illegalArgument,
                    // and null is returned if that call returns.
                    ErrorReporter.illegalArgument("Invalid InjectorHost!");
                }
                return component;
        }
    }
}

package dialog;

import android.app.Activity;

import ru.yandex.translate.core.FlowNavigator;

/**
 * What the language list shows when a row needs offline packages: the offline row itself, or a
 * language that cannot be translated as things are.
 */
public final class Dialogs {

    /**
     * Opens the offline packages list over the given screen.
     */
    public void show(Activity activity) {
        FlowNavigator.openOfflinePackages(activity);
    }
}

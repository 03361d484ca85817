/*
 * Runs the registered VersionControllers in the order they were added and stops at the first whose
 * show() returns true. After one run, further calls return at once.
 */
package ru.yandex.translate.core.promo;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.storage.AppPreferences;

public final class AppVersionUpdateController implements VersionUpdateController {

    private volatile List<VersionController> controllers = new ArrayList<>();
    private volatile boolean updated = false;

    @Override
    public synchronized void addController(VersionController controller) {
        controllers.add(controller);
    }

    @Override
    public synchronized void runUpdates() {
        if (updated) {
            return;
        }

        for (VersionController controller : controllers) {
            if (controller.show()) {
                break;
            }
        }

        // Written only after the controllers have run, so they compare against the previously
        // stored version.
        AppPreferences.getInstance().setCurrentAppVersion("19.11.1");
        updated = true;
    }
}

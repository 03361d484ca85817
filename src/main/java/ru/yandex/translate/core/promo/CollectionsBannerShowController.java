/*
 * Decides whether to run the collections banner command, using flags stored in AppPreferences.
 * show() executes the command only when shouldShow() allows it, and returns true even if the
 * command is null.
 */
package ru.yandex.translate.core.promo;

import ru.yandex.translate.core.Command;
import ru.yandex.translate.storage.AppPreferences;

public class CollectionsBannerShowController implements VersionController {

    private final Command command;

    public CollectionsBannerShowController(Command command) {
        this.command = command;
    }

    @Override
    public boolean show() {
        if (!shouldShow()) {
            return false;
        }

        if (command != null) {
            command.execute();
        }

        return true;
    }

    /**
     * @return should show
     */
    public boolean shouldShow() {
        AppPreferences prefs = AppPreferences.getInstance();
        // Not shown on first launch, after collections were promoted, or before the offline OCR
        // banner has been shown.
        if (prefs.isFirstLaunch()
                || prefs.isCollectionsPromoted()
                || !prefs.isOfflineOcrBannerShown()) {
            return false;
        }

        // A stored version other than 19.11.1, including null, means it is shown.
        if (!"19.11.1".equals(prefs.getCurrentAppVersion())) {
            return true;
        }

        // With version 19.11.1 stored, two or more starts show it; for example, a count of 1 gives
        // false.
        if (prefs.getAppStartCount() >= 2) {
            return true;
        }

        return false;
    }

}

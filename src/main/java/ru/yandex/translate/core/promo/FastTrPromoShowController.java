/*
 * Decides whether to run the fast-translation promo command. It reads a fresh AppPreferences built
 * from the context and needs the overlay permission. show() executes the command only when
 * shouldShow() returns true.
 */
package ru.yandex.translate.core.promo;

import android.content.Context;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.IntentUtils;

public class FastTrPromoShowController implements VersionController {

    private final Context context;
    private final Command command;


    public FastTrPromoShowController(Context context, Command command) {
        this.context = context;
        this.command = command;
    }

    /**
     * @return should show
     */
    public boolean shouldShow() {
        AppPreferences prefs = new AppPreferences(context);

        if (prefs.isFastTr()) {
            return false;
        }

        if (!IntentUtils.canDrawOverlays(context)) {
            return false;
        }

        if (prefs.isFastTrPromoShow()) {
            return false;
        }
        // The flag is set before the first-launch and version checks, so once the overlay check
        // passes the promo is never offered again, even if this call returns false.
        prefs.setFastTrPromoShow(true);

        if (prefs.isFirstLaunch()) {
            return false;
        }
        // Shown only when StringUtils.isVersionAtLeast rejects the stored version against 19.11.1.
        if (StringUtils.isVersionAtLeast(prefs.getCurrentAppVersion(), "19.11.1")) {
            return false;
        }

        return true;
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
}

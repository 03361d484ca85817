/*
 * Handles data left over from the old offline packages. The check happens only once, because
 * prepareData sets a stored flag before building an OldOfflineDataHelper. When an installed pair
 * exists, show() hands applyLoadedData to CommonDispatcher and then executes the command.
 */
package ru.yandex.translate.core.promo;

import android.content.Context;

import java.util.List;

import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.oldoffline.OldOfflineDataHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.threads.CommonDispatcher;

public class NewOfflineShowController implements VersionController {

    private final Context context;
    private final Command command;
    private OldOfflineDataHelper dataHelper;

    public NewOfflineShowController(Context context, Command command) {
        this.context = context;
        this.command = command;
    }

    /**
     * @return ready to show
     */
    public boolean prepareData() {
        if (AppPreferences.getInstance().isCheckOldOfflinePkg()) {
            return false;
        }
        // Set before the helper runs, so a failure later in this method still blocks any retry.
        AppPreferences.getInstance().setCheckOldOfflinePkg(true);

        dataHelper = new OldOfflineDataHelper(context);
        return dataHelper.hasInstalledPair();
    }

    @Override
    public boolean show() {
        if (!prepareData()) {
            return false;
        }

        scheduleDataLoad();
        if (command != null) {
            command.execute();
        }
        return true;
    }

    private void scheduleDataLoad() {
        if (dataHelper==null) {
            return;
        }

        // Runs through CommonDispatcher, so the command in show() does not wait on this code in
        // the current call.
        CommonDispatcher.getInstance().execute(this::applyLoadedData);
    }

    private void applyLoadedData() {
        List<LangPair> result = dataHelper.getAvailableLangPairs();
        // The language pairs found are saved as directions needing an update; an empty or null
        // result leaves the stored value untouched.
        if (!ArrUtils.isEmpty(result)) {
            AppPreferences.getInstance().setOfflineNeedUpdateLangDirs(result);
        }

        // The old storage is cleared and offline mode is switched off even when no pairs were
        // found.
        dataHelper.clearStorage();
        AppPreferences.getInstance().setOfflineMode(false);
    }
}

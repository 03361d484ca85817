package ru.yandex.translate.core.quicktr.copydrop;

import android.content.Context;

import ru.yandex.translate.storage.AppPreferences;

/**
 * Starts the quick translation service and tells whether the user turned it on.
 */
public class FastTrServiceProvider {

    public void startFastTrService(Context context) {
        FastTrService.start(context, "FastTrServiceProvider");
    }

    /**
     * Reads the switch through its own preferences object, so it also works before the shared
     * instance is set up (as on boot).
     */
    public boolean isFastTrEnabled(Context context) {
        return new AppPreferences(context).isFastTr();
    }
}

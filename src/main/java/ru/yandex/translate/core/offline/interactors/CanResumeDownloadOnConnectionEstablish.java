/*
 * Allows a download to resume exactly when NetworkUtils reports the device online, checked afresh
 * on each call with the stored Context.
 */
package ru.yandex.translate.core.offline.interactors;

import android.content.Context;

import ru.yandex.translate.utils.NetworkUtils;

public class CanResumeDownloadOnConnectionEstablish implements CanResumeDownload {
    private final Context context;

    public CanResumeDownloadOnConnectionEstablish(Context context) {
        this.context = context;
    }

    @Override
    public boolean canResume() {
        return NetworkUtils.isOnline(context);
    }
}

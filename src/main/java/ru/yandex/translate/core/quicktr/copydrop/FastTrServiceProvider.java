package ru.yandex.translate.core.quicktr.copydrop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import ru.yandex.common.utils.PermissionUtil;

import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.IntentUtils;

/**
 * Starts the quick translation service and tells whether the user turned it on.
 */
public class FastTrServiceProvider {

    /**
     * Told whether the overlay permission the service needs was granted.
     */
    public interface FastTrServiceListener {
        void onGranted();

        void onDenied();
    }

    private final Context context;
    private final FastTrServiceListener listener;

    public FastTrServiceProvider() {
        this(null, null);
    }

    public FastTrServiceProvider(Context context, FastTrServiceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isEnabled(Context context) {
        return isFastTrEnabled(context);
    }

    public void start() {
        startFastTrService(context);
    }

    public void stop() {
        context.stopService(new Intent(context, FastTrService.class));
    }

    /**
     * Starts the service when the overlay may be drawn; otherwise opens the overlay settings
     * screen, whose result comes back through onPermissionResult.
     */
    public void startOrRequestPermission(Fragment fragment) {
        if (PermissionUtil.canDrawOverlays(context)) {
            start();
            listener.onGranted();
            return;
        }
        IntentUtils.requestOverlayPermission(fragment);
    }

    /**
     * True when the result belongs to the overlay request; the listener then hears the outcome.
     */
    public boolean onPermissionResult(int requestCode) {
        if (requestCode != IntentUtils.INTENT_REQUEST_OVERLAY) {
            return false;
        }
        if (PermissionUtil.canDrawOverlays(context)) {
            start();
            listener.onGranted();
        } else {
            listener.onDenied();
        }
        return true;
    }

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

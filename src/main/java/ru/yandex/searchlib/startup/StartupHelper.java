/*
 * Supplies device identity and screen data. The uuid and device id come from local preferences,
 * the manufacturer from the build, and the display size from the window manager. Display metrics
 * are read lazily on the first size request and cached in two fields. A missing uuid or device id
 * calls requestUpdate, which hands a task to the executor, but the getter still returns the stored
 * value at once.
 */
package ru.yandex.searchlib.startup;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.concurrent.Executor;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.network.NetworkExecutorProvider;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public class StartupHelper implements IdsProvider {

    private final Context context;
    final LocalPreferencesHelper preferences;
    private final Executor executor;
    final NetworkExecutorProvider networkExecutorProvider;

    /**
     * Zero means not yet loaded, so a size that really reads as 0 is reloaded on every call.
     */
    private int displayWidth;
    private int displayHeight;

    public StartupHelper(final Context context,
                         final LocalPreferencesHelper preferences, final Executor executor,
                         final NetworkExecutorProvider networkExecutorProvider) {
        this.context = context;
        this.preferences = preferences;
        this.executor = executor;
        this.networkExecutorProvider = networkExecutorProvider;
    }

    /**
     * Both dimensions are read together, so asking for either one loads the other too.
     */
    @SuppressWarnings({"ConstantConditions"})
    private void loadDisplayMetrics() {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics displayMetrics = new DisplayMetrics();

        display.getMetrics(displayMetrics);
        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;
    }

    @Override
    public String getUuid() {
        String uuid = preferences.getLocalPreferences().getUuid();
        // An empty or null uuid is still returned to the caller as is; requestUpdate only queues
        // work and does not block.
        if (TextUtils.isEmpty(uuid)) {
            requestUpdate();
        }
        return uuid;
    }

    @Override
    public String getDeviceId() {
        String result = preferences.getLocalPreferences().getDeviceId();
        if (TextUtils.isEmpty(result)) {
            requestUpdate();
        }
        return result;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public int getDisplayWidth() {
        // Only the first call with an unloaded width asks the window manager; later calls return
        // the cached field.
        if (displayWidth == 0) {
            loadDisplayMetrics();
        }
        return displayWidth;
    }

    public int getDisplayHeight() {
        if (displayHeight == 0) {
            loadDisplayMetrics();
        }
        return displayHeight;
    }

    public String getStoredValue() {
        return preferences.getLocalPreferences().getStoredValue();
    }

    public void requestUpdate() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}

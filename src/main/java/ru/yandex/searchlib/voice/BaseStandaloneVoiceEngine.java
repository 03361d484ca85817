/*
 * Decides whether voice input can be offered and hands out the speech provider. isAvailable
 * returns true when the speech manager finds a provider whose rationale-map keys are all granted
 * permissions. Failing that, it returns true when either of two hard-coded packages is installed,
 * including when the manager is null. stop does nothing.
 */
package ru.yandex.searchlib.voice;

import android.content.Context;

import java.util.Set;

import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechManager;
import ru.yandex.searchlib.util.PermissionUtils;
import ru.yandex.searchlib.util.Utils;

/**
 * Базовый движок голосового ввода.
 */

public abstract class BaseStandaloneVoiceEngine implements StandaloneVoiceEngine {

    public final SpeechManager speechManager;

    public BaseStandaloneVoiceEngine(SpeechManager speechManager) {
        this.speechManager = speechManager;
    }

    @Override
    public final boolean isAvailable(final Context context) {
        boolean hasPermissions = false;
        if (speechManager != null) {
            final SpeechEngineProvider speechEngineProvider =
                    speechManager.findAvailableProvider(context);
            if (speechEngineProvider != null) {
                final Set<String> requiredPermissions =
                        speechEngineProvider.getRationaleMap().keySet();
                hasPermissions = PermissionUtils.arePermissionsGranted(context, requiredPermissions);
            }
        }
        boolean hasfriendlyActivators = false;
        // The installed-package check runs only when permissions are missing.
        if (!hasPermissions && (Utils.isPackageInstalled(context, "ru.yandex.searchplugin.dev")
                || Utils.isPackageInstalled(context, "ru.yandex.searchplugin"))) {
            hasfriendlyActivators = true;
        }
        return hasPermissions || hasfriendlyActivators;
    }

    @Override
    public final SpeechEngineProvider getSpeechEngineProvider(final Context context) {
        // Returns null when there is no manager or no available provider.
        return speechManager != null ? speechManager.findAvailableProvider(context) : null;
    }

    @Override
    public final void stop() {
    }
}

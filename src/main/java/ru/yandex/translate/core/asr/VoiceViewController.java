/*
 * Computes the voice input state for a language by running a fixed chain of checks: device
 * support, recognizer availability and language support through the supplied IAsrManager, then the
 * RECORD_AUDIO permission through a PermissionManager built from the fragment. The first failing
 * check decides the state, so a missing permission is reported only when every earlier check
 * passes.
 */
package ru.yandex.translate.core.asr;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.Fragment;

import ru.yandex.translate.core.permissions.PermissionManager;
import ru.yandex.translate.utils.Device;

public class VoiceViewController implements IVoiceViewController {

    private final PermissionManager permissions;
    private final IAsrManager asrManager;
    private final Context context;

    /**
     * The fragment's context is read once here and reused by every later device check.
     */
    public VoiceViewController(final Fragment fragment, final IAsrManager asrManager) {
        permissions = PermissionManager.create(fragment);
        this.asrManager = asrManager;
        context = fragment.getContext();
    }

    private boolean hasRecordAudioPermission() {
        return permissions.hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    private boolean shouldShowRecordAudioRationale() {
        return permissions.shouldShowRationale(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public ControlVoiceState getVoiceState(String yaLang) {
        if (!isDeviceSupported()) {
            return ControlVoiceState.deviceUnsupported();
        } else if (!asrManager.isAvailable()) {
            return ControlVoiceState.asrUnavailable();
        } else if (!asrManager.isLanguageSupported(yaLang)) {
            return ControlVoiceState.langUnsupported();
        } else if (hasRecordAudioPermission()) {
            return ControlVoiceState.permissionGranted();
        } else {
            return shouldShowRecordAudioRationale()
                    ? ControlVoiceState.permissionRationale()
                    : ControlVoiceState.permissionRequired();
        }
    }

    private boolean isDeviceSupported() {
        return Device.isSupported(context);
    }
}

/*
 * Decides which ControlCameraState the camera button shows, using the source text, whether image
 * text exists, the offline-mode preference, the saved translate direction's source language and
 * the camera permission status from PermissionManager. The checks run in a fixed priority, and the
 * first one that matches decides the state.
 */
package ru.yandex.translate.core.ocr.state;

import android.support.v4.app.Fragment;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.ocr.interactors.IOcrLangVerifier;
import ru.yandex.translate.core.ocr.interactors.OcrLangAvailableVerifier;
import ru.yandex.translate.core.permissions.PermissionManager;
import ru.yandex.translate.storage.AppPreferences;

public class CameraViewController implements ICameraViewController {

    private final PermissionManager permissionManager;
    private final IOcrLangVerifier langVerifier;

    public CameraViewController(Fragment fragment) {
        this.permissionManager = PermissionManager.create(fragment);
        this.langVerifier = new OcrLangAvailableVerifier();
    }

    @Override
    public ControlCameraState resolveState(String srcText, boolean hasImageText) {
        ControlCameraState state;
        // Typed text or recognized image text hides the button before any other check runs;
        // srcText must not be null, because isEmpty is called on it.
        if (!srcText.isEmpty() || hasImageText) {
            state = ControlCameraState.goneState();
        } else if (isOcrDisabled()) {
            state = ControlCameraState.disabledByPreferences();
        } else {
            LangPair translateDirection = AppPreferences.getInstance().getTranslateDirection();
            // A missing direction and a source language the verifier rejects lead to the same
            // unsupported-language state, code 1.
            if (translateDirection == null) {
                state = ControlCameraState.unsupportedLanguage();
            } else if (!langVerifier.isLangAvailable(translateDirection.getFromCode())) {
                state = ControlCameraState.unsupportedLanguage();
            } else if (this.hasCameraPermission()) {
                state = ControlCameraState.cameraUnavailable();
            } else if (this.shouldShowCameraRationale()) {
                state = ControlCameraState.requestPermission();
            } else {
                state = ControlCameraState.enabledState();
            }
        }
        return state;
    }

    private boolean isOcrDisabled() {
        return AppPreferences.getInstance().isOfflineMode();
    }

    private boolean hasCameraPermission() {
        return permissionManager.isRequestable("android.permission.CAMERA");
    }

    private boolean shouldShowCameraRationale() {
        return permissionManager.isDenied("android.permission.CAMERA");
    }
}

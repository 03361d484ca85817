/*
 * Picks the camera screen state by checking, in order, language support, camera permission, the
 * need for a rationale, and, when offline use is allowed, the offline package cache. The pair and
 * the offline flag are fixed at construction, and each call queries the validator, permissions and
 * cache again. The offline check maps the cache's errors for the pair to specific states; with no
 * listed error, the pair must still have an OCR component.
 */
package ru.yandex.translate.core.ocr.state;

import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.models.YaError;
import ru.yandex.mt.permissions.PermissionManager;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.ocr.interactors.OcrLangValidator;
import ru.yandex.translate.core.offline.OfflinePackageCache;

public class CameraStateProviderImpl implements CameraStateProvider {

    private final boolean offlineAllowed;
    private final LangPair langPair;
    private final OcrLangValidator langValidator;
    private final PermissionManager permissions;
    private final OfflinePackageCache offlineCache;

    public CameraStateProviderImpl(
            boolean offlineAllowed,
            LangPair langPair,
            OcrLangValidator langValidator,
            PermissionManager permissions,
            OfflinePackageCache offlineCache) {
        this.offlineAllowed = offlineAllowed;
        this.langPair = langPair;
        this.langValidator = langValidator;
        this.permissions = permissions;
        this.offlineCache = offlineCache;
    }

    private boolean isCameraGranted() {
        return permissions.isGranted("android.permission.CAMERA");
    }

    private boolean isCameraRationaleNeeded() {
        return permissions.shouldShowRationale("android.permission.CAMERA");
    }

    @Override
    public ControlCameraState getCameraState() {
        // Only the source language code is validated, and an unsupported language outranks every
        // permission case.
        if (!langValidator.validate(langPair.getFromCode(), offlineAllowed)) {
            return ControlCameraState.langNotSupported();
        }
        if (isCameraGranted()) {
            // With permission granted, offline mode uses the package state and online mode reports
            // plain granted.
            return offlineAllowed ? getOfflineState(langPair)
                    : ControlCameraState.cameraPermissionGranted();
        }
        if (isCameraRationaleNeeded()) {
            return ControlCameraState.cameraPermissionRationale();
        }
        // Offline package state is also checked when permission is neither granted nor in need of
        // a rationale.
        if (offlineAllowed) {
            return getOfflineState(langPair);
        }
        // Online, with no permission and no rationale needed, the state is ready.
        return ControlCameraState.ready();
    }

    private ControlCameraState getOfflineState(LangPair langPair) {
        YaError error = offlineCache.getError(langPair);
        // getError must not return null, because switching on a null enum throws
        // NullPointerException; any unlisted error falls through to the component check.
        switch (error) {
            case NO_OFFLINE_PKG_AVAILABLE:
                return ControlCameraState.offlinePackageNotAvailable();
            case NO_OFFLINE_PKG_INSTALLED:
                return ControlCameraState.offlinePackageNotInstalled();
            case NO_OFFLINE_PKG_DEPRECATED:
                return ControlCameraState.offlinePackageOutdated();
        }
        // Even with no listed error, the pair needs an OCR component, or it counts as outdated.
        return offlineCache.hasComponent(langPair, OfflineComponentTypeEnum.OCR) ?
                ControlCameraState.ready() :
                ControlCameraState.offlinePackageOutdated();
    }
}

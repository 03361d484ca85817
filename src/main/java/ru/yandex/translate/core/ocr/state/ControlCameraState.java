/*
 * Builds the camera button's view state and label: the factories pair a ViewState with an optional
 * reason code, and the constructor that takes a code resolves its label at once from the
 * application's string resources. Codes 1, 2 and 3 each map to their own label, and every other
 * code maps to one shared default label. Codes 3 and 4 mark the states that requiresAction reports
 * as needing user action.
 */
package ru.yandex.translate.core.ocr.state;

import ru.yandex.translate.core.ControlBehaviorState;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.tts.models.ViewState;

public class ControlCameraState extends ControlBehaviorState {
    private int stateCode;

    private ControlCameraState() {

    }

    /**
     * Resolving the label here reads TranslateApp.instance, so these states can be built only
     * after the application instance exists.
     */
    private ControlCameraState(ViewState state, int subReason) {
        this.state = state;
        this.stateCode = subReason;
        this.label = getMessageForState(subReason);
    }

    /**
     * Leaves stateCode at 0 and does not set label, so requiresAction returns false, and if label
     * is still null, getMessage gives the default label for code 0.
     */
    private ControlCameraState(ViewState state) {
        this.state = state;
    }

    public static ControlCameraState enabledState() {
        return new ControlCameraState(ViewState.ENABLED);
    }

    static ControlCameraState goneState() {
        return new ControlCameraState(ViewState.GONE);
    }

    static ControlCameraState disabledByPreferences() {
        return new ControlCameraState(ViewState.DISABLED, 2);
    }

    static ControlCameraState unsupportedLanguage() {
        return new ControlCameraState(ViewState.DISABLED, 1);
    }

    static ControlCameraState cameraUnavailable() {
        return new ControlCameraState(ViewState.DISABLED, 3);
    }

    static ControlCameraState requestPermission() {
        return new ControlCameraState(ViewState.ENABLED, 4);
    }

    // The states below serve CameraStateProviderImpl. GUESS: which view state each one shows;
    // the offline ones carry codes 5 to 7, so they take the default label.

    static ControlCameraState langNotSupported() {
        return unsupportedLanguage();
    }

    static ControlCameraState cameraPermissionGranted() {
        return enabledState();
    }

    static ControlCameraState cameraPermissionRationale() {
        return requestPermission();
    }

    static ControlCameraState ready() {
        return enabledState();
    }

    static ControlCameraState offlinePackageNotAvailable() {
        return new ControlCameraState(ViewState.DISABLED, 5);
    }

    static ControlCameraState offlinePackageNotInstalled() {
        return new ControlCameraState(ViewState.DISABLED, 6);
    }

    static ControlCameraState offlinePackageOutdated() {
        return new ControlCameraState(ViewState.DISABLED, 7);
    }

    public String getMessageForState(int stateCode) {
        int labelResId;
        switch (stateCode) {
            case 1:
                labelResId = 0x7f0b0074;
                break;
            case 2:
                labelResId = 0x7f0b0078;
                break;
            case 3:
                labelResId = 0x7f0b0077;
                break;
            default:
                labelResId = 0x7f0b0076;
        }

        return TranslateApp.instance.getString(labelResId);
    }

    public String getMessage() {
        return label == null ? getMessageForState(stateCode) : label;
    }

    public boolean requiresAction() {
        // Example: requestPermission (code 4) and cameraUnavailable (code 3) return true, while
        // disabledByPreferences (code 2) returns false.
        return stateCode == 4 || stateCode == 3;
    }
}

/*
 * Models the voice-input control's state as a view state plus an integer code. Each factory method
 * pairs a case with ENABLED or DISABLED and, for most cases, a code. The two-argument constructor
 * turns that code into display text straight away, while getText does it later when no label was
 * set. The alias factories at the bottom map the names callers read onto the create methods.
 */
package ru.yandex.translate.core.asr;

import ru.yandex.translate.core.ControlBehaviorState;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.tts.models.ViewState;

public class ControlVoiceState extends ControlBehaviorState {
    /**
     * Stays zero unless the two-argument constructor sets it; it picks the text resource and
     * drives the code checks below.
     */
    private int stateCode;

    public ControlVoiceState() {
        state = ViewState.ENABLED;
    }

    private ControlVoiceState(ViewState state, int code) {
        this.state = state;
        this.stateCode = code;
        // Text is resolved eagerly through TranslateApp.instance, so that instance must be set
        // before any coded state is built.
        label = getTextForCode(code);
    }

    private ControlVoiceState(ViewState state) {
        this.state = state;
    }

    /**
     * Static check on a raw code that needs no instance; it is true only for 1 and 2.
     */
    public static boolean isRecordingState(int code) {
        return code == 1 || code == 2;
    }

    static ControlVoiceState createEnabled() {
        return new ControlVoiceState(ViewState.ENABLED);
    }

    static ControlVoiceState createLanguageUnsupported() {
        return new ControlVoiceState(ViewState.DISABLED, 1);
    }

    public static ControlVoiceState createEngineUnavailable() {
        return new ControlVoiceState(ViewState.DISABLED, 3);
    }

    static ControlVoiceState createDeviceUnsupported() {
        return new ControlVoiceState(ViewState.DISABLED, 7);
    }

    static ControlVoiceState createDisabledWithPermission() {
        return new ControlVoiceState(ViewState.DISABLED, 4);
    }

    static ControlVoiceState createPermissionRequest() {
        return new ControlVoiceState(ViewState.ENABLED, 5);
    }

    /** The names VoiceViewController reads the states by. */
    public static ControlVoiceState deviceUnsupported() {
        return createDeviceUnsupported();
    }

    public static ControlVoiceState asrUnavailable() {
        return createEngineUnavailable();
    }

    public static ControlVoiceState langUnsupported() {
        return createLanguageUnsupported();
    }

    public static ControlVoiceState permissionGranted() {
        return createEnabled();
    }

    public static ControlVoiceState permissionRationale() {
        // GUESS: a rationale is due, so the control waits disabled on the permission (code 4)
        return createDisabledWithPermission();
    }

    public static ControlVoiceState permissionRequired() {
        return createPermissionRequest();
    }

    public String getTextForCode(int code) {
        return TranslateApp.instance.getString(getStringResForCode(code));
    }

    // Returns the string resource id describing the given state code, -1 for code 0
    public int getStringResForCode(int code) {
        int res;
        // Codes without a case, such as 3 from createEngineUnavailable and 5 from
        // createPermissionRequest, both fall to the default resource.
        switch (code) {
            case 0:
                res = -1;
                break;
            case 1:
                res = 2131427459;
                break;
            case 2:
                res = 2131427463;
                break;
            case 4:
                res = 2131427462;
                break;
            case 6:
                res = 2131427420;
                break;
            case 7:
                res = 2131427460;
                break;
            default:
                res = 2131427461;
                break;
        }
        return res;
    }

    public String getText() {
        // States built without a code have a null label and stateCode 0, so they take the
        // getTextForCode(0) path.
        return label == null ? getTextForCode(stateCode) : label;
    }

    public int getCode() {
        return stateCode;
    }

    public boolean isRecordingOrPending() {
        // True for the two permission states: 5 from createPermissionRequest and 4 from
        // createDisabledWithPermission.
        return stateCode == 5 ||
                stateCode == 4;
    }

}

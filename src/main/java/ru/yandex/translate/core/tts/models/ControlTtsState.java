package ru.yandex.translate.core.tts.models;

import ru.yandex.translate.R;
import ru.yandex.translate.core.ControlBehaviorState;
import ru.yandex.translate.core.TranslateApp;

/**
 * Control button state: a ViewState plus an integer code that picks the label through
 * getLabelResId. The codes here do not follow TtsStatus numbering, except that state2 starts at
 * TtsStatus.STOP.code.
 */
public class ControlTtsState extends ControlBehaviorState {

    /**
     * Starts at 3 (TtsStatus.STOP.code). Only the private constructor changes it.
     */
    private int state2 = TtsStatus.STOP.code;

    public ControlTtsState() {
        super();
    }

    public ControlTtsState(ViewState state) {
        super();
        this.state = state;
    }

    /**
     * Only this constructor sets label. The public ones leave it as the superclass set it.
     */
    private ControlTtsState(ViewState state, int state2) {
        super();
        this.state = state;
        this.state2 = state2;
        this.label = getLabel(state2);
    }

    public int getState2() {
        return state2;
    }

    /**
     * Codes with no case, such as 2 or negatives, fall back to the no-arg instance: code 3, no
     * label set here.
     */
    public static ControlTtsState create(int stateCode) {
        switch (stateCode) {
            case 0:
                return createHiddenStop();
            case 1:
                return createPlay();
            case 3:
                return createStart();
            case 4:
                return createPrepare();
            case 5:
                return createStop();
            default:
                return new ControlTtsState();
        }
    }

    public static ControlTtsState createDisabled() {
        return new ControlTtsState(ViewState.DISABLED);
    }

    public static ControlTtsState createStart() {
        return new ControlTtsState(ViewState.DISABLED, 0);
    }

    public static ControlTtsState createPrepare() {
        return new ControlTtsState(ViewState.DISABLED, 4);
    }

    public static ControlTtsState createHidden() {
        return new ControlTtsState(ViewState.GONE, 2);
    }

    public static ControlTtsState createStop() {
        return new ControlTtsState(ViewState.DISABLED, 5);
    }

    public static ControlTtsState createPlay() {
        return new ControlTtsState(ViewState.DISABLED, 1);
    }

    public static ControlTtsState createHiddenStop() {
        return new ControlTtsState(ViewState.GONE, 3);
    }

    // Reasons why the text cannot be spoken. GUESS: each one shows the button disabled; the
    // callers only need a state that is not playable.

    /**
     * Cannot speak: no player is registered.
     */
    public static ControlTtsState noPlayers() {
        return createDisabled();
    }

    /**
     * Cannot speak: there is no text.
     */
    public static ControlTtsState emptyText() {
        return createDisabled();
    }

    /**
     * Cannot speak: the text has nothing to pronounce.
     */
    public static ControlTtsState unspeakableText() {
        return createDisabled();
    }

    /**
     * Cannot speak: no player knows the language.
     */
    public static ControlTtsState languageNotSupported() {
        return createDisabled();
    }

    /**
     * Cannot speak: no engine knows the language.
     */
    public static ControlTtsState langNotSupported() {
        return createDisabled();
    }

    /**
     * Cannot speak: no player works offline.
     */
    public static ControlTtsState offlineNotSupported() {
        return createDisabled();
    }

    /**
     * Cannot speak: only the online engine knows the language and the device is offline.
     */
    public static ControlTtsState offlineUnavailable() {
        return createDisabled();
    }

    /**
     * Cannot speak: no player accepts the text length.
     */
    public static ControlTtsState invalidTextLength() {
        return createDisabled();
    }

    /**
     * Cannot speak: the text is over the engine limit.
     */
    public static ControlTtsState textTooLong() {
        return createDisabled();
    }

    /**
     * Cannot speak: the audio size limit on a mobile network is reached.
     */
    public static ControlTtsState fileSizeLimitReached() {
        return createDisabled();
    }

    /**
     * Cannot speak: speech is turned off or its host is not verified.
     */
    public static ControlTtsState ttsDisabled() {
        return createDisabled();
    }

    /**
     * Cannot speak: no player is ready.
     */
    public static ControlTtsState unavailable() {
        return createDisabled();
    }

    /**
     * True when the text can be spoken: create(2), the code validate returns for speakable data,
     * is the only state create leaves enabled; every refusal is disabled or hidden.
     */
    public boolean isValid() {
        return isEnabled();
    }

    public int getStateCode() {
        return state2;
    }

    public String getLabel(int stateCode) {
        return TranslateApp.instance.getString(getLabelResId(stateCode));
    }

    @Override
    public String toString() {
        return getLabel(state2);
    }

    /**
     * Codes 0, 3 and 4 count as busy. Every other code, including negatives, does not.
     */
    public static boolean isBusy(int stateCode) {
        return stateCode == 3 || stateCode == 0 || stateCode == 4;
    }

    /**
     * -1 returns -1 rather than a resource id. Unlisted codes, such as 2 or 3, fall back to
     * voiceCheckText.
     */
    public static int getLabelResId(int stateCode) {
        switch (stateCode) {
            case -1:
                return -1;
            case 0:
                return R.string.ttsStartLabel;
            case 1:
                return R.string.ttsPlayLabel;
            case 4:
                return R.string.ttsPrepareLabel;
            case 5:
                return R.string.ttsStopLabel;
            case 6:
                return R.string.reverseTranslateLabel;
            default:
                return R.string.voiceCheckText;
        }
    }

}

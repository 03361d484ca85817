/*
 * Holds sixteen views around the translate input in one object, so a caller can pass them
 * together. The constructor only stores each argument in the field of the same name and checks
 * none of them for null, so a view missing from a layout stays null in its field. All fields are
 * final, so the set of views is fixed once the object is built.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.mt.ui.history_suggest.suggest.MtUiSuggestView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;
import ru.yandex.translate.ui.widgets.YaVoiceInputView;

/**
 * The views around the translate input that TranslationInputController reads once, in its
 * constructor. The nullable ones are absent from some layouts (phone or tablet).
 */
public final class InputPanelViews {
    public final ViewGroup container;
    public final MtUiControlView micButton;
    public final MtUiControlView ttsButton;
    public final MtUiControlView cameraButton;
    public final MtUiControlView keyboardButton;
    public final YaVoiceInputView voiceInput;
    public final MtUiSuggestView suggestView;
    /**
     * Has the same type as voiceInput but is a separate view, and is stored apart from it.
     */
    public final YaVoiceInputView secondVoiceButton;
    public final MtUiControlView swapButton;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final View clearContainer;
    /**
     * spaceStart, spaceEnd and spaceTop are plain Space views.
     */
    public final Space spaceStart;
    public final Space spaceEnd;
    public final Space spaceTop;
    public final YaTtsSpeakerView ttsSpeaker;

    /**
     * The four MtUiControlView buttons come next to each other, and so do the two YaVoiceInputView
     * views, so swapping any of them still compiles and silently rebinds the wrong view.
     */
    public InputPanelViews(ViewGroup container, MtUiControlView micButton, MtUiControlView ttsButton,
                           MtUiControlView cameraButton, MtUiControlView keyboardButton,
                           YaVoiceInputView voiceInput, MtUiSuggestView suggestView,
                           YaVoiceInputView secondVoiceButton, MtUiControlView swapButton,
                           FrameLayout leftPanel, FrameLayout rightPanel, View clearContainer,
                           Space spaceStart, Space spaceEnd, Space spaceTop, YaTtsSpeakerView ttsSpeaker) {
        this.container = container;
        this.micButton = micButton;
        this.ttsButton = ttsButton;
        this.cameraButton = cameraButton;
        this.keyboardButton = keyboardButton;
        this.voiceInput = voiceInput;
        this.suggestView = suggestView;
        this.secondVoiceButton = secondVoiceButton;
        this.swapButton = swapButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.clearContainer = clearContainer;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.spaceTop = spaceTop;
        this.ttsSpeaker = ttsSpeaker;
    }
}

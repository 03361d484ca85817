package unnamed;

import android.view.View;

import ru.yandex.translate.ui.widgets.YaVoiceInputView;

/**
 * The screen's views that the translate input controller shares with its presenter: the action
 * button (the controller handles its clicks) and the voice input button (the presenter sets its
 * state).
 */
public final class ActivityBinding {
    public final View actionButton;
    public final YaVoiceInputView voiceButton;

    public ActivityBinding(View actionButton, YaVoiceInputView voiceButton) {
        this.actionButton = actionButton;
        this.voiceButton = voiceButton;
    }
}

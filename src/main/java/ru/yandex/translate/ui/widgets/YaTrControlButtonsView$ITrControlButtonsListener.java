/*
 * Four tap callbacks for the control buttons; the favorite tap also passes a Context, the speaker
 * tap its current TTS state.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;

import ru.yandex.translate.core.tts.models.ControlTtsState;

/**
 * Интерфейс оповещения действий по контролам
 */
public interface YaTrControlButtonsView$ITrControlButtonsListener {
    void onFavClick(Context context);

    void onSpeakerClick(ControlTtsState currentControlState);

    void onShareClick();

    void onFullscreenClick();
}

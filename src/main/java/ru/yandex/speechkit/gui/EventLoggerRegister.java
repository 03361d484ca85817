package ru.yandex.speechkit.gui;

import ru.yandex.speechkit.EventLogger;
import ru.yandex.speechkit.SpeechKit;

/**
 * Points of the recognizer GUI that are reported as timing events through SpeechKit's event
 * logger.
 */
public final class EventLoggerRegister {

    private EventLoggerRegister() {
    }

    /**
     * The start earcon is about to play.
     */
    public static void onAudioHelperPlayStartSound() {
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent(EventLogger.TIMING_EVENT_EARCON_BEFORE_PLAY);
    }
}

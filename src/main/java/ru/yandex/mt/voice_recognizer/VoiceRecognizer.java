package ru.yandex.mt.voice_recognizer;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;

/**
 * Speech recognizer that runs one session at a time and reports it to its listeners.
 */
public interface VoiceRecognizer extends ListenerHost<VoiceRecognizerListener>, Destroyable {

    /**
     * Whether a session could start with the configuration, that is, whether its language is
     * supported.
     */
    boolean canStart(VoiceConfiguration configuration);

    void start(VoiceConfiguration configuration, int recognizerId);

    void stop();

    boolean isRecording();

    /**
     * Whether a session is live.
     */
    boolean isReady();
}

/*
 * Declares the check that turns a TTS request into a ControlTtsState, given a telephony size flag
 * and an offline flag.
 */
package ru.yandex.translate.core.tts.interactors;

import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;

public interface IHolderTtsDataVerifier {
    ControlTtsState verify(TtsHolder holder, boolean fileSizeLimitReachedInTelephonyNetwork, Boolean offline);
}

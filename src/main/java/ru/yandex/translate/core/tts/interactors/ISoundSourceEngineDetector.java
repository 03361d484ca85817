/*
 * Maps a speech holder to an engine, identified by an int.
 */
package ru.yandex.translate.core.tts.interactors;

import ru.yandex.common.models.TtsHolder;

public interface ISoundSourceEngineDetector
{
    int detectEngine(TtsHolder holder);
}

package ru.yandex.translate.core.favsync.cards.view;

/**
 * The TTS playback listener under the name the card views use: the same callbacks as
 * ru.yandex.translate.core.tts.TtsManager$ITtsManagerListener, so a card's holder can be handed to
 * TtsManager.speak.
 */
public interface TtsManager$ITtsManagerListener
        extends ru.yandex.translate.core.tts.TtsManager$ITtsManagerListener {
}

package ru.yandex.translate.ui.controllers.voice;

/** The start of a voice input, as VoiceInputController's listeners receive it. */
public interface VoiceInputEvent {
}

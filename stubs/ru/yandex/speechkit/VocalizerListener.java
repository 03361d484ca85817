// Stand-in for SpeechKit's vocalizer listener (the SDK is not in the tree): told how a vocalizer's synthesis and playback go.
package ru.yandex.speechkit;

public interface VocalizerListener {
    void onSynthesisDone(Vocalizer vocalizer);

    void onPlayingBegin(Vocalizer vocalizer);

    void onPlayingDone(Vocalizer vocalizer);

    void onVocalizerError(Vocalizer vocalizer, Error error);

    /**
     * A chunk of synthesized sound (the form one SDK version passes); ignored unless overridden.
     */
    default void onPartialSynthesis(Vocalizer vocalizer, SoundBuffer soundBuffer) {
    }

    /**
     * A chunk of synthesized speech with its markers (the form another SDK version passes); ignored
     * unless overridden.
     */
    default void onPartialSynthesis(Vocalizer vocalizer, Synthesis synthesis) {
    }
}

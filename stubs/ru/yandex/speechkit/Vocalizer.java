// Stand-in for SpeechKit's vocalizer interface (the SDK is not in the tree): one utterance's synthesis and playback.
package ru.yandex.speechkit;

public interface Vocalizer {
    void prepare();

    void synthesize(String text, Vocalizer$TextSynthesizingMode mode);

    void cancel();

    void destroy();
}

// Stand-in for SpeechKit's vocalizer listener (not in the tree): told how a synthesis ended.
package unnamed;

public interface SynthesisListener {

    /**
     * The synthesis ended: null when it was spoken to the end, else the error.
     */
    void onError(ru.yandex.speechkit.Error error);
}

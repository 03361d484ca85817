package unnamed;

import androidx.collection.ArrayMap;

/**
 * Extra parameters for an online recognition request. None are set: VoiceInputController reads
 * DEFAULTS while building its recognizer but passes nothing on.
 */
public final class SpeechParams {
    public static final ArrayMap DEFAULTS = new ArrayMap();

    private SpeechParams() {
    }
}

package unnamed;

import java.util.List;

/**
 * The "asr" section of the translator config: the languages for which SpeechKit's continuous
 * recognition and its voice activity detection are turned off. Both lists may be empty.
 */
public final class AsrConfig {
    public final List disableContinuous;
    public final List disableVad;

    public AsrConfig(List disableContinuous, List disableVad) {
        this.disableContinuous = disableContinuous;
        this.disableVad = disableVad;
    }
}

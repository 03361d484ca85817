// Stand-in for the voice assistant (quark) SDK's conversion of audio chunks to the audio data sent to native code (the SDK's proto code is not in the tree).
package unnamed;

import java.util.List;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    /**
     * No chunks give empty audio data. The stand-in AudioData cannot carry tracks (their proto
     * encoding is not in the tree; the project's own chunk-to-track conversion is
     * CommonUtils3.convertOpusTracks), so chunks are refused rather than sent as silence.
     */
    public static AudioData toList(List<AudioChunk> chunks) {
        if (!chunks.isEmpty()) {
            throw new UnsupportedOperationException("audio channels cannot be encoded: the SDK's proto code is not in the tree");
        }
        return new AudioData();
    }
}

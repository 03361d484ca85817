// Stand-in for the voice assistant (quark) SDK's conversion of audio chunks to the audio data sent to native code (the SDK's proto code is not in the tree): the data encodes empty.
package unnamed;

import java.util.List;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static AudioData toList(List<AudioChunk> chunks) {
        return new AudioData();
    }
}

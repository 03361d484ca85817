package unnamed;

import androidx.media3.extractor.text.CueEncoder;

import java.util.List;

/**
 * Encodes a list of cues lasting durationUs into the bytes a subtitle sample carries (media3's
 * CueEncoder format).
 */
public final class CueLists {
    private CueLists() {
    }

    public static byte[] create(List cues, long durationUs) {
        return new CueEncoder().encode(cues, durationUs);
    }
}

package unnamed.subtitleout;

import java.util.List;

import unnamed.CueLists;

/**
 * Encodes subtitle cues and their duration into sample bytes for SampleTask kind 1, as CueLists
 * does.
 */
public final class SampleEncoder {
    private SampleEncoder() {
    }

    public static byte[] encode(List cues, long durationUs) {
        return CueLists.create(cues, durationUs);
    }
}

package unnamed;

import androidx.media3.extractor.text.SubtitleParser.OutputOptions;

/**
 * Parses one subtitle sample into cues and hands them to the output.
 */
public interface SubtitleParser {
    void decodeSubtitle(byte[] data, int offset, int length, OutputOptions options, CueConsumer output);

    /**
     * How new cues relate to those already shown; 2 means they replace them.
     */
    int getSubtype();
}

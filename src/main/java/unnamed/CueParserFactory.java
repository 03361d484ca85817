package unnamed;

/**
 * Makes subtitle cue parsers for the formats it supports.
 */
public interface CueParserFactory {
    boolean supportsFormat(FormatInfo format);

    /** How cues of the format replace earlier ones. */
    int getCueReplacementBehavior(FormatInfo format);

    CueParser create(FormatInfo format);
}

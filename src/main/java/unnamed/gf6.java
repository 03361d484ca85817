package unnamed;

/**
 * The extractor input the bundled media readers take (R8 name; media3's ExtractorInput shape).
 * I() puts the peek position back at the read position (resetPeekPosition): ExtractorState.seek
 * calls it when it is done reading the duration.
 */
public interface gf6 {
    void I();
}

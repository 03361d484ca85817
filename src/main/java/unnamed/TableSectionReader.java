package unnamed;

/**
 * Reads the complete sections of one table of a transport stream (for example the program
 * association table).
 */
public interface TableSectionReader {

    /**
     * Called once before the first section, with what the reader may need to create tracks.
     */
    void onStreamStarted(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdSource idAllocator);

    /**
     * Called with each complete section; data starts at the table id.
     */
    void consumeTsPackets(CssStream data);
}

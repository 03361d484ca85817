package unnamed;

/**
 * Walks a stream for seeking: readChunk reads from the input and returns the next position to
 * read from (negative values when no further read is needed), getSource gives the seek map, and
 * seek starts a seek towards a position.
 */
public interface ChunkSource {
    long readChunk(ExtractorInput input);

    Seekable getSource();

    void seek(long position);
}

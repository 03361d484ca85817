package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Reads one container format: sniff decides from the first bytes whether the stream is in this
 * format, init hands over the output, and each read call consumes input until a sample is done.
 */
public interface Extractor {

    /**
     * Peeks at the input only; the caller resets the peek position afterwards.
     */
    boolean sniff(ExtractorInput input) throws IOException;

    /**
     * Why the last sniff rejected the stream; empty when there is nothing to say.
     */
    default List getSniffFailures() {
        return Collections.emptyList();
    }

    void init(ExtractorOutput output) throws IOException;

    /**
     * Returns 0 to go on reading, 1 when the caller must seek to the position set in the holder,
     * -1 at the end of the input.
     */
    int read(ExtractorInput input, MutableLongHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    /**
     * Frees what the extractor holds; an extractor that holds nothing keeps this default.
     */
    default void release() {
    }
}

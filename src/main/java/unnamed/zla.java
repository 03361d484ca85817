package unnamed;

public interface zla {

    androidx.media3.extractor.SeekMap g();

    /**
     * Implementations of c may report failure by throwing ParserException.
     */
    long c(androidx.media3.extractor.ExtractorInput input) throws androidx.media3.common.ParserException;

    void m(long position);
}

package unnamed.subtitleout;

/**
 * Named only by SampleTask kind 1, which nothing builds: the output it writes sample data and then
 * the sample's metadata (time, flags, size, offset, no crypto data) to. The members it uses, no
 * body known.
 */
public interface SampleOutput {
    void sampleData(ParsableBuffer data, int length, int part);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}

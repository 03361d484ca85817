/*
 * Receives one track's output: its format, the bytes of each sample, and per-sample metadata,
 * which can include encryption data.
 */
package unnamed;

public interface TrackOutput
{
    int readSampleData(final ByteReader p0, final int p1, final boolean p2);

    void setFormat(final FormatInfo p0);

    void writeSampleData(final CssStream p0, final int p1, final int p2);

    void writeSampleMetadata(final long p0, final int p1, final int p2, final int p3, final androidx.media3.extractor.TrackOutput.CryptoData p4);
}

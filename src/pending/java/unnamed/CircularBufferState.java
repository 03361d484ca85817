/*
 * Reader state over a SampleOutput: a buffer seeded with the Annex B start code, a scratch buffer,
 * a read count, started and keyframe flags, and a sample size.
 */
package unnamed;

public final class CircularBufferState extends StreamReaderBase {
    public final CssStream startCodeBuffer = new CssStream(NalUnitUtils.annexBStartCode);
    public final CssStream scratch = new CssStream(4);
    public int bytesRead;
    public boolean started;
    public boolean keyframe;
    public int sampleSize;

    public CircularBufferState(SampleOutput trackOutput) {
        super(trackOutput, (byte) 11);
    }
}

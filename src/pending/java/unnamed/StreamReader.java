/*
 * A sample sink that throws away media data: skipBytes advances the array's position, readData
 * reads into a reused 4096-byte scratch buffer, and metadata callbacks are ignored.
 */
package unnamed;

public final class StreamReader implements SampleSink {
  public final byte[] scratch;
  public StreamReader() {
    scratch = new byte[4096];
  }
  @Override
  public final void skipBytes(int num, androidx.media3.common.util.ParsableByteArray freeBoxReader) {
    freeBoxReader.setPosition(freeBoxReader.getPosition() + num);
  }
  @Override
  public final void onSampleMetadata(long time, int flags, int size, int offset, androidx.media3.extractor.TrackOutput.CryptoData sampleMetadata) {
  }
  @Override
  public final void onSeekMap(FormatInfo formatInfo) {
  }
  @Override
  public final int readData(bzh input, int evolutionCount, boolean justOrder) {
    // Reads at most 4096 bytes per call and returns the count read. At end of input (-1) it
    // returns -1 when justOrder is set, otherwise it reports and returns 0.
    int read = input.read(this.scratch, 0, Math.min(this.scratch.length, evolutionCount));
    if (read == -1) {
      if (justOrder) {
        return -1;
      }
      ErrorReporter.report();
      return 0;
    }
    return read;
  }
}

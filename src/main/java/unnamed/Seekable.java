/*
 * Contract for a seekable source: current position, seek points for a position, and readiness.
 */
package unnamed;

public interface Seekable {
    long position();
    androidx.media3.extractor.SeekMap.SeekPoints seek(long position);
    boolean isReady();
}

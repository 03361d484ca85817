package unnamed;

/**
 * Receives what an extractor finds in a stream: one TrackOutput per track, the end of the track
 * list, and how the stream can be sought.
 */
public interface ExtractorOutput {

    /**
     * Called once per track id; type is the track type (3 for text).
     */
    TrackOutput track(int id, int type);

    /**
     * Called when every track has been reported.
     */
    void endTracks();

    void seekMap(androidx.media3.extractor.SeekMap seekMap);
}

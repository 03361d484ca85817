package unnamed;

/**
 * Hands out track ids for the tracks of one program: the first id, then steps of a fixed
 * increment; formatId is the id prefixed with "program/" when a program number is set.
 */
public final class CaptionTrackInfo extends TrackIdSource {

    public CaptionTrackInfo(int programNumber, int firstTrackId, int trackIdIncrement) {
        super(programNumber, firstTrackId, trackIdIncrement);
    }

    /** Same as generateNewId. */
    public void nextId() {
        generateNewId();
    }

    /** Same as checkInitialized. */
    public void requireInitialized() {
        checkInitialized();
    }
}

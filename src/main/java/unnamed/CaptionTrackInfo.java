package unnamed;

/**
 * Hands out track ids for the tracks of one program: the first id, then steps of a fixed
 * increment; formatId is the id prefixed with "program/" when a program number is set.
 */
public final class CaptionTrackInfo {

    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;

    public int trackId;
    public String formatId;

    public CaptionTrackInfo(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    /** Moves to the next id (the first one on the first call). */
    public void generateNewId() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = this.prefix + this.trackId;
    }

    /** Same as generateNewId. */
    public void nextId() {
        generateNewId();
    }

    /** Throws when no id was generated yet. */
    public void checkInitialized() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    /** Same as checkInitialized. */
    public void requireInitialized() {
        checkInitialized();
    }
}

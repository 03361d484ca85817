package unnamed;

/**
 * Hands out track ids for the elementary streams of one program: the first id, then steps of the
 * increment. formatId is the current id prefixed with the program number ("1/256"), or the bare id
 * when there is no program number.
 */
public class TrackIdSource {

    public static final int ID_UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    public TrackIdSource(int firstTrackId, int trackIdIncrement) {
        this(ID_UNSET, firstTrackId, trackIdIncrement);
    }

    public final void generateNewId() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = this.prefix + this.trackId;
    }

    public final void checkInitialized() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}

package unnamed;

/**
 * A timestamp search's outcome (MediaLoader kind 11, the program-stream SCR seeker): type 0 when
 * the target is found at the byte position, -1 when the position read overestimates the target,
 * -2 when it underestimates it, -3 (NO_TIMESTAMP) when no timestamp was found. The timestamp and
 * position say where the binary search goes next; -9223372036854775807L marks "unset".
 */
public final class SearchResult {
    public static final SearchResult NO_TIMESTAMP = new SearchResult(-9223372036854775807L, -1L, -3);

    public final long timestampToUpdate;
    public final long bytePositionToUpdate;
    public final int type;

    public SearchResult(long timestampToUpdate, long bytePositionToUpdate, int type) {
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
        this.type = type;
    }
}

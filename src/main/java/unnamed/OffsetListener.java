package unnamed;

/** Receives the offset reported for the pointer with the given id. */
public interface OffsetListener {
    void onOffset(long id, long offset);
}

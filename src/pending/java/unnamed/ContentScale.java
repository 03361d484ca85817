package unnamed;

/**
 * Each constant carries a fixed value; UNRECOGNIZED uses -1, outside 0 to 3.
 */
public enum ContentScale implements kz7 {
    UNSPECIFIED_CONTENT_SCALE(0),
    FIT(1),
    CROP(2),
    FILL_BOUNDS(3),
    UNRECOGNIZED(-1);
    
    public final int value;

    ContentScale(int i) {
        this.value = i;
    }
}

package unnamed;

/**
 * The "value" of a relative gradient radius in layout JSON: which corner or side of the drawn area
 * the radius reaches. Declared in the order of the JSON schema; the first is the default.
 */
public enum EntryType {
    NEAREST_CORNER("nearest_corner"),
    FARTHEST_CORNER("farthest_corner"),
    NEAREST_SIDE("nearest_side"),
    FARTHEST_SIDE("farthest_side");

    public final String value;

    EntryType(String value) {
        this.value = value;
    }
}

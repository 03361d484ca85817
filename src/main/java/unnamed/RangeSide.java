package unnamed;

/** Which end of a date range is being picked. */
public enum RangeSide {
    FROM,
    TO
}

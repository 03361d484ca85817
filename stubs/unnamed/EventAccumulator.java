// Stand-in for the bundled player copy's metrics listener (the counterpart of media3 MediaMetricsListener): the fields its events write.
package unnamed;

public class EventAccumulator implements EventTarget {
    /** Data type of the last failed load. */
    public int lastDataType;
    /** The last player error reported. */
    public MediaFormatInfo formatInfo;
    /** Counts summed over every disabled decoder. */
    public int totalSkipped;
    public int totalDropped;
}

/*
 * Time-based source exposing its duration, format, segments and values by time.
 */
package unnamed;

public interface TimedSource {
    boolean isFinished();

    long getDuration();

    SourceFormat getFormat();

    Segment getSegment(long j);

    /**
     * True at or after the duration: with duration 100, time 100 is after the end and 99 is not.
     */
    default boolean isAfterEnd(long time) {
        return time >= getDuration();
    }

    Object getValueAt(long time);

    Object getCurrentValue();
}

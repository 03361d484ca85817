package unnamed.thelp;

/** What TranslateHelpers.emitSegment/emitRangeSegments (not called by the start) pass each InputSample to. */
public interface Sink {
    void accept(InputSample sample);
}

// Stand-in for the bundled player copy's decoder counters (the counterpart of media3 DecoderCounters): the two counts read.
package unnamed;

public final class FrameCounters {
    public int skipped;
    public int dropped;
}

package unnamed.subtitleout;

/**
 * Named only by SampleTask kind 1, which nothing builds: the scratch buffer it resets to each
 * encoded sample (limit, then data). The member it uses, no body known.
 */
public abstract class ParsableBuffer {
    public abstract void reset(int limit, byte[] data);
}

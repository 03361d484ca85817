package unnamed.subtitleout;

import unnamed.TrackFormat;

/**
 * Named only by SampleTask kind 1 (its accept), which nothing builds: the subtitle output it
 * writes each encoded sample to, with the current format, a scratch buffer and the downstream
 * output. unnamed.RenderContext is another meaning. The members it uses, no body known.
 */
public abstract class RenderContext {
    public TrackFormat format;
    public ParsableBuffer scratch;
    public SampleOutput output;
}

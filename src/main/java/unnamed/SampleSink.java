/*
 * Base for consumers of one sample's magnitude at a position, with a buffer passed alongside.
 */
package unnamed;

import unnamed.gpaint.SampleBuffer;

public abstract class SampleSink {
  public abstract void write(float magnitude, long position, SampleBuffer buffer);
}

/*
 * A BufferBase of the given capacity with an added mutable timestamp, which starts at 0.
 */
package unnamed;

public final class TimedBuffer extends BufferBase {

  public long timestamp;

  public TimedBuffer(int capacity) {
    super(capacity);
  }
}

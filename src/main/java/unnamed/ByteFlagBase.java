/*
 * Abstract base holding a flag byte and an enabled switch; the int is narrowed, so 300 becomes 44.
 */
package unnamed;

public abstract class ByteFlagBase {
  public final byte flagByte;
  public final boolean enabled;

  public ByteFlagBase(int flagByte, boolean enabled) {
    this.flagByte = (byte) flagByte;
    this.enabled = enabled;
  }
}

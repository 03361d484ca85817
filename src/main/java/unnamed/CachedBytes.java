/*
 * Keeps bytes from the subclass's computeBytes behind a weak reference. getBytes returns them
 * while they stay reachable and recomputes them once the collector clears them; locking on this
 * stops two threads computing at once.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends ByteArrayBase {
  public static final WeakReference EMPTY_REF = new WeakReference(null);
  public WeakReference cachedBytes;

  public CachedBytes(byte[] bytes) {
    super(bytes);
    this.cachedBytes = CachedBytes.EMPTY_REF;
   }

  public abstract byte[] computeBytes();
  @Override
  public final byte[] getBytes() {
      byte[] result;
      synchronized(this) {
          result = ((byte[])this.cachedBytes.get());
          if(result == null) {
              result = this.computeBytes();
              this.cachedBytes = new WeakReference(result);
          }
      }

      return result;
  }
}

/*
 * Holds a MainThreadHandler made at construction and a Lazy whose initializer runs at most once,
 * under a lock, on first access.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ResourceHolder2 {
  public final MainThreadHandler handler = new MainThreadHandler((byte) 0);
  public final Lazy lazyView = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer((byte) 17));
}

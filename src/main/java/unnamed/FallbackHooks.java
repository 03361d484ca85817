/*
 * Interface whose default hooks all return zero: both fetches, which take a Kotlin Continuation,
 * return ComposeValueCalls.boxVelocity(0L), and the length and offset queries return 0L.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FallbackHooks {
  default Object fetchOne(long position, Continuation continuation) {
    return ComposeValueCalls.boxVelocity(0L);
  }

  default Object fetchRange(long start, long end, Continuation continuation) {
    return ComposeValueCalls.boxVelocity(0L);
  }

  default long lengthOf(long start, long end, int stride) {
    return 0L;
  }

  default long offsetAt(int index, long end) {
    return 0L;
  }
}

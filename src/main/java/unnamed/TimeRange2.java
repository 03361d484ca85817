/*
 * A mutable pair of microsecond bounds. The no-argument form starts both bounds at Long.MIN_VALUE
 * + 1.
 */
package unnamed;

public final class TimeRange2 {
   public long startUs;
   public long endUs;

   /**
    * The flags argument is accepted but not kept.
    */
   public TimeRange2(long startUs, long endUs, int flags) {
      this.startUs = startUs;
      this.endUs = endUs;
   }

   public TimeRange2() {
      // Both bounds start unset
      this.startUs = -9223372036854775807L;
      this.endUs = -9223372036854775807L;
   }


}

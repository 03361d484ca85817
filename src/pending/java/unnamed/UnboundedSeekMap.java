/*
 * Seek map that always reports itself seekable and answers any seek with one point at the
 * requested time, offset zero, used as both bounds.
 */
package unnamed;

public final class UnboundedSeekMap implements Seekable {
   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekPointPair seek(long position) {
      SeekPosition point = new SeekPosition(position, 0L);
      return new SeekPointPair(point, point);
   }

   // Sentinel for an unset value.
   @Override
   public final long position() {
      return -9223372036854775807L;
   }
}

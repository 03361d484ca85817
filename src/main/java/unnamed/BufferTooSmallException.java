/*
 * Unchecked exception for a buffer smaller than required, with both sizes formatted into the
 * message by a shared helper.
 */
package unnamed;

public final class BufferTooSmallException extends IllegalStateException {
   public BufferTooSmallException(int size, int required) {
      super(CommonHelpers.concatIntsAndStrings(size, required, "Buffer too small (", " < ", ")"));
   }
}

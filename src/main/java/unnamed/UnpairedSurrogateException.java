/*
 * Argument error for a lone surrogate, with its index and the sequence length in the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super(CommonHelpers.concatIntPair("Unpaired surrogate at index ", index, length, " of "));
   }
}

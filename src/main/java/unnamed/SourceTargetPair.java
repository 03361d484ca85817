/*
 * Immutable holder pairing a text result as source with a limit state as target, read through
 * plain getters.
 */
package unnamed;

public final class SourceTargetPair implements PairLike {
   public final TextResult source;
   public final LimitState target;

   public SourceTargetPair(TextResult source, LimitState target) {
      super();
      this.source = source;
      this.target = target;
   }

   public final LimitState getTarget() {
      return this.target;
   }

   public final TextResult getSource() {
      return this.source;
   }
}

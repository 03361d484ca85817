/*
 * Wraps one SourceItem as a SourceState, keeping it in the final source field.
 */
package unnamed;

public final class SourceWrapper extends SourceState {
   public final SourceItem source;

   public SourceWrapper(SourceItem source) {
      this.source = source;
   }
}

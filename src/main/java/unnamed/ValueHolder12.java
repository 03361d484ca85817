/*
 * Holder that keeps one ValueSource as a public final delegate.
 */
package unnamed;

public final class ValueHolder12 extends HolderBase {
   public final ValueSource delegate;

   public ValueHolder12(ValueSource delegate) {
      this.delegate = delegate;
   }
}

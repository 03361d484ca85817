/*
 * a54 subclass that only keeps the n36 it is given as delegate.
 */
package unnamed;

public final class DelegateWrapper extends a54 {
   public final n36 delegate;

   public DelegateWrapper(n36 delegate) {
      this.delegate = delegate;
   }
}

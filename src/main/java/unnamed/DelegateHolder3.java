/*
 * Holds one DelegateTarget as a Delegate, set once at construction.
 */
package unnamed;

public final class DelegateHolder3 implements Delegate {
  public final DelegateTarget delegate;

  public DelegateHolder3(DelegateTarget delegate) {
    this.delegate = delegate;
  }
}

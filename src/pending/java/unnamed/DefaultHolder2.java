/*
 * Exposes DEFAULT, assigned from y39.a when the class is first initialized.
 */
package unnamed;

public abstract class DefaultHolder2 {
  public static final vb7 DEFAULT;

  static {
    kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
    DEFAULT = y39.a;
  }
}

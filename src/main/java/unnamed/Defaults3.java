/*
 * Abstract holder of a zero default constant; its static initializer fetches the class loader.
 */
package unnamed;

public abstract class Defaults3 {
  public static final int DEFAULT_VALUE = 0;

  static {
    Defaults3.class.getClassLoader();
  }
}

/*
 * Exposes one shared instance of a SingletonBase subclass that adds no members.
 */
package unnamed;

public final class Singleton extends SingletonBase {

  public static final Singleton INSTANCE = new Singleton();
}

/*
 * Single shared instance of an AbstractSingleton subclass that adds no members.
 */
package unnamed;

public final class SingletonHolder extends AbstractSingleton {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

}

package unnamed;

/**
 * Base of Singleton. It holds nothing itself.
 */
public abstract class SingletonBase {
}

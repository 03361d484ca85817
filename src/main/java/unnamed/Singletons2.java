package unnamed;

/**
 * Holds shared singleton instances.
 *
 * 保存共享的单例实例。
 */
public final class Singletons2 {

	/**
	 * The shared instance of this class.
	 *
	 * 此类的共享实例。
	 */
	public static final Singletons2 DEFAULT = new Singletons2();

	/**
	 * A singleton for the `FallbackSingleton` object.
	 *
	 * `FallbackSingleton` 对象的单例。
	 */
	public static final FallbackSingleton FALLBACK = new FallbackSingleton();
}

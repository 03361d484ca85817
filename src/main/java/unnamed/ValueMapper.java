package unnamed;

/**
 * An interface that represents a function which maps one value to another.
 *
 * 一个接口，表示一个将一个值映射到另一个值的函数。
 */
public interface ValueMapper {
	/**
	 * Argument and result are untyped; callers cast the result themselves.
	 */
	Object apply(Object value);
}

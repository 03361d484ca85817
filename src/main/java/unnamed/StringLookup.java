package unnamed;

/** Looks up a value by a string key. */
public interface StringLookup {

	/**
	 * The single abstract method, so a lambda can implement it.
	 */
	Object get(String key);
}

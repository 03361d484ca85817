/*
 * Abstract base type for ValueProvider implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractProvider implements ValueProvider {
}

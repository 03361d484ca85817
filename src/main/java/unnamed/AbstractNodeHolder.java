/*
 * Abstract subtype of ConfigurationUtil that adds no members of its own.
 */
package unnamed;

public abstract class AbstractNodeHolder extends ConfigurationUtil {
}

package unnamed;

/**
 * Base of the configuration values; subclasses hold their own fields.
 */
public abstract class ConfigBase {
}

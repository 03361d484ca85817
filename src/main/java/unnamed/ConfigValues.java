package unnamed;

/** A set of config values, passed around whole through ConfigValuesHolder. */
public final class ConfigValues {
}

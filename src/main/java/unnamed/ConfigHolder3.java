/*
 * Holds one ConfigSource, set once at construction in a public final field.
 */
package unnamed;

public final class ConfigHolder3 {

  public final ConfigSource source;

  public ConfigHolder3(ConfigSource file) {
    source = file;
  }
}

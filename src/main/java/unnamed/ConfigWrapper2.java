/*
 * Accepts a ConfigHolder but stores nothing; instances have no state.
 */
package unnamed;

public final class ConfigWrapper2 {
    public ConfigWrapper2(ConfigHolder configSource) {}
}

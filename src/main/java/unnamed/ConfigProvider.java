package unnamed;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Supplies the ImmutableList configuration. Implementations decide where it comes from.
 */
public interface ConfigProvider {
    ImmutableList getConfig();
}

package unnamed;

import java.util.Collection;

/**
 * The config's favorites hint section: whether the hint is on and after which numbers of added
 * favorites ("fav_add_count") it shows.
 */
public final class FavoriteHintConfig {
    public final boolean enabled;
    public final Collection<Integer> triggerCounts;

    public FavoriteHintConfig(boolean enabled, Collection<Integer> triggerCounts) {
        this.enabled = enabled;
        this.triggerCounts = triggerCounts;
    }
}

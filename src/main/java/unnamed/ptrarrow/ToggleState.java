package unnamed.ptrarrow;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.Saver;

/**
 * InteropUtils.ToggleContent's state (library code merged in: the pull-to-refresh indicator, which
 * ShapeBorderElement takes as M3's PullToRefreshState). Not the three-flag unnamed.ToggleState.
 * saver is M3's own, which restores a PullToRefreshStateImpl, not this type; ToggleContent is called
 * by nothing but its restarter.
 */
public interface ToggleState extends PullToRefreshState {
    Saver saver = PullToRefreshStateImpl.Companion.getSaver();
}

package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.jvm.functions.Function0;

/**
 * A pinned top app bar scroll behavior (material3 pinnedScrollBehavior): the bar keeps its height
 * and only tracks the content offset, which tints it once the content scrolled under it.
 */
final class TopBarScrollBehavior implements TopAppBarScrollBehavior {
    private final TopAppBarState state;
    private final Function0 canScroll;
    public final NestedScrollConnection nestedScrollConnection;

    TopBarScrollBehavior(TopAppBarState state, Function0 canScroll) {
        this.state = state;
        this.canScroll = canScroll;
        this.nestedScrollConnection = ComposeValueCalls.pinnedScrollConnection(state, canScroll);
    }

    @Override
    public TopAppBarState getState() {
        return state;
    }

    @Override
    public boolean isPinned() {
        return true;
    }

    @Override
    public AnimationSpec<Float> getSnapAnimationSpec() {
        return null;
    }

    @Override
    public DecayAnimationSpec<Float> getFlingAnimationSpec() {
        return null;
    }

    @Override
    public NestedScrollConnection getNestedScrollConnection() {
        return nestedScrollConnection;
    }
}

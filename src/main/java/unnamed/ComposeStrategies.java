package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * When the compose content of a view is disposed: with the lifecycle of the view tree the view is
 * attached to (the strategy the app's fragments give their compose views).
 */
public final class ComposeStrategies {
    public static final ViewCompositionStrategy viewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private ComposeStrategies() {
    }
}

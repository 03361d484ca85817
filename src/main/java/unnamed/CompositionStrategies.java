package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** The composition strategies the app's compose views use. */
public final class CompositionStrategies {
    private CompositionStrategies() {
    }

    /** Disposes the composition with the view tree's lifecycle (the fragment's view). */
    public static final ViewCompositionStrategy viewTreeStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}

package unnamed;

import androidx.annotation.NonNull;

/**
 * Provides access to a dispatcher for back presses.
 */
public interface ComponentActivityOwner extends LifecycleProvider {

    /**
     * Returns the {@link BackPressDispatcher} that handles back presses.
     */
    @NonNull androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}

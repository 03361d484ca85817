package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * Provides access to a dispatcher for back presses.
 */
public interface ComponentActivityOwner extends LifecycleOwner {

    /**
     * Returns the {@link BackPressDispatcher} that handles back presses.
     */
    @NonNull androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}

package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/** An insets animation callback that leaves the insets as they are. */
public final class NoopInsetsCallback extends WindowInsetsAnimationCompat.Callback {

    public NoopInsetsCallback(int dispatchMode) {
        super(dispatchMode);
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        return insets;
    }
}

package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;

/**
 * Keeps a SystemBarBackgroundLayout's bands in step with the insets while an insets animation
 * runs. The insets are applied but none are consumed; the animation bounds are left unchanged.
 */
public final class SystemBarInsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final SystemBarBackgroundLayout view;

    public SystemBarInsetsAnimationCallback(SystemBarBackgroundLayout view) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        view.applySystemBarInsets(insets);
        return insets;
    }
}

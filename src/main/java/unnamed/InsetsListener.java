package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;

/**
 * Hands window insets to the view it was made for. Kind 2 is a SystemBarBackgroundLayout, which
 * draws its bands from them; the insets are returned unconsumed.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final byte kind;

    public InsetsListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        ((SystemBarBackgroundLayout) view).applySystemBarInsets(insets);
        return insets;
    }
}

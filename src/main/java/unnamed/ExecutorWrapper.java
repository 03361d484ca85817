package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import android.view.View;

import ru.yandex.mt.ui.MtUiControlView;

public final class ExecutorWrapper {
    private ExecutorWrapper() {
    }

    /** Whether the system is in dark theme, read in composition. */
    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /**
     * The border TextRowHelper.DebugContainer draws around its box, which nothing builds: the call
     * it makes, no body known.
     */
    public static androidx.compose.ui.Modifier debugBorder(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.Shape shape) {
        throw new UnsupportedOperationException("ExecutorWrapper.debugBorder: no body known");
    }

    /**
     * Hides a card's speak control when the card is bound (CardListAdapter): only the top card
     * gets live controls, and it fades them in again afterwards. A missing control is skipped.
     */
    public static void resetControl(MtUiControlView control) {
        if (control == null) {
            return;
        }
        control.animate().cancel();
        control.setVisibility(View.INVISIBLE);
    }
}

package unnamed;

import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

/** The minified name under which the quick translate view's graph builds its QuickTranslateViewProvider. */
public final class wnb extends QuickTranslateViewProvider {
    public wnb(ViewGroup resultView, ContextThemeWrapper themeContext) {
        super(resultView, themeContext);
    }
}

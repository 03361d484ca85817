package unnamed;

import android.view.ContextThemeWrapper;

/** The minified name under which the quick translate view's graph builds its QuickTranslateViewProvider. */
public final class wnb extends QuickTranslateViewProvider {
    public wnb(TranslateResultView resultView, ContextThemeWrapper themeContext) {
        super(resultView, themeContext);
    }
}

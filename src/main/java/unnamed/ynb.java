package unnamed;

import android.view.ContextThemeWrapper;

/** The minified name under which the quick translate view's graph builds its size handler. */
public final class ynb extends QuickTranslateViewSizeHandlerImpl {
    public ynb(QuickTranslateViewProvider viewProvider, ContextThemeWrapper themeContext) {
        super(viewProvider, themeContext);
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view builder that views are added to as they are built: builders check for it and, when the
 * receiver is one, attach each new view to it.
 */
public interface ContextProvider2 {

    Context getCtx();

    void attach(View view);

    /**
     * The context that views are built with: the context itself for theme 0, otherwise the context
     * wrapped with that theme resource.
     */
    static Context wrap(Context context, int theme) {
        return theme == 0 ? context : new android.view.ContextThemeWrapper(context, theme);
    }
}

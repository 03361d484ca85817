package unnamed;

import android.content.Context;

/**
 * The theme settings of the request module over the app context (ServiceFactory 11, the first
 * binding TranslateComponentProvider builds): SwitchingProvider2 12 reads it as a ThemeHolder, and
 * SwitchingProvider's default, ContextHolderProvider 5 and RequestGraphSwitch5 2 take it.
 */
public final class AppThemeHolder implements ThemeHolder {
    public final Context context;

    public AppThemeHolder(Context context) {
        this.context = context;
    }
}

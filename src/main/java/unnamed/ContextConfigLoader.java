package unnamed;

import android.content.Context;

/**
 * The config loader over the app context that ServiceFactory builds for any kind above 11 (no
 * graph in the app asks for one; the file config loader is ConfigLoader).
 */
public final class ContextConfigLoader {
    public final Context context;

    public ContextConfigLoader(Context context) {
        this.context = context;
    }
}

package unnamed;

import android.content.Context;

/**
 * ServiceFactory5 kind 16's product, built over a context. No reader of its members is shown.
 */
public final class SecureStorage {
    public final Context context;

    public SecureStorage(Context context) {
        this.context = context;
    }
}

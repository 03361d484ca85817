package unnamed;

import android.content.Context;

/**
 * The request module's storage binding over the app context (ServiceFactory 5). Its readers pass
 * it on (SwitchingProvider2 12, ProviderFactory6 25); what it stores is shown nowhere in the app.
 */
public final class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }
}

// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.content.Context;
import unnamed.OmSdkStorage;

/** The SDK storage of the measurement script (private preferences). */
public final class StorageHolder {
    public final OmSdkStorage storage;
    public final Object reporter;

    public StorageHolder(Context context, Object reporter) {
        this.storage = new OmSdkStorage(context.getSharedPreferences("YmadOmSdk", Context.MODE_PRIVATE));
        this.reporter = reporter;
    }
}

/*
 * Answers whether any language in the offline presenter's status map has package status 1, 6 or 7,
 * querying each key with the argument 5 and stopping at the first match. The source must be an
 * OfflinePackagePresenter or the casts throw ClassCastException; an empty map yields false without
 * any query.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Map;

public final class ValueChecker {
    public final OfflineProvider source;

    public ValueChecker(OfflineProvider offlineProvider) {
        this.source = offlineProvider;
    }

    public final boolean hasMatchingEntry() {
        ArrayMap languageStatuses = ((OfflinePackagePresenter) this.source).getLanguageStatuses();
        if (languageStatuses.isEmpty()) {
            return false;
        }
        Iterator it = languageStatuses.entrySet().iterator();
        while (it.hasNext()) {
            if (isUsableKey((ActionParams) ((Map.Entry) it.next()).getKey())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isUsableKey(ActionParams key) {
        int packageStatus = ((OfflinePackagePresenter) this.source).getPackageStatus(key, 5);
        return packageStatus == 1 || packageStatus == 6 || packageStatus == 7;
    }
}

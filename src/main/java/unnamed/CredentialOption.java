/*
 * Base class for credential request options. It keeps the type, the request and candidate-query
 * bundles, the allowed provider keys and the auto-select flag, and writes the auto-select flag and
 * priority into both bundles.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOption {
    public final boolean autoSelectAllowed;
    public final Set allowedKeys;
    public final Bundle candidateData;
    public final String type;
    public final Bundle requestData;

    public CredentialOption(String type, Bundle requestData, Bundle candidateQueryData, boolean autoSelectAllowed, Set allowedProviderPackageKeys, int priority) {
        this.type = type;
        this.requestData = requestData;
        this.candidateData = candidateQueryData;
        this.autoSelectAllowed = autoSelectAllowed;
        this.allowedKeys = allowedProviderPackageKeys;
        // Both bundles are changed in place, so the caller's Bundle objects gain these keys. A
        // null bundle throws here. Priority is not kept as a field and lives only inside the
        // bundles.
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", autoSelectAllowed);
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", autoSelectAllowed);
        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", priority);
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", priority);
    }
}

// Stand-in for the ads SDK's preference store (R8-merged into AppHelper3.getPreferences): it only holds what it is built with; no ads are served.
package unnamed.ah3;

import unnamed.ByteValue2;
import unnamed.Preferences;
import unnamed.ProviderBuilder;

/**
 * The ads SDK's store over its preferences client; not unnamed.PreferenceStore of other files.
 */
public final class PreferenceStore {
    public final Preferences preferences;
    public final ProviderBuilder reader;
    public final ByteValue2 policy;
    public final ProviderBuilder writer;

    public PreferenceStore(Preferences preferences, ProviderBuilder reader, ByteValue2 policy, ProviderBuilder writer) {
        this.preferences = preferences;
        this.reader = reader;
        this.policy = policy;
        this.writer = writer;
    }
}

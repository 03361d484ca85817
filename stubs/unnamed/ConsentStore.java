// Stand-in for the ads SDK's user-consent store (GDPR/TCF values read from the app preferences): no consent is known.
package unnamed;

import android.content.SharedPreferences;

public final class ConsentStore {
    /** Guards the consent fields. */
    public static final Object lock = new Object();

    public String gdprApplies;
    public String gdprConsent;
    public String purposeConsents;
    public String vendorConsents;
    public boolean cmpPresent;

    public ConsentStore(Object fieldReader, Object metadataReader, SharedPreferences preferences) {
    }
}

/*
 * Looks up a KmsClient for a key URI among clients registered in a shared copy-on-write list,
 * which lets iteration run while other threads add clients.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String str) throws GeneralSecurityException {
        for (KmsClient kmsClient : (CopyOnWriteArrayList<KmsClient>) clients) {
            boolean startsWith;
            // Each client only supports Android Keystore URIs
            synchronized (kmsClient) {
                // The prefix test lowercases the URI with Locale.US, so any casing of the prefix
                // matches; when nothing matches, or the list is empty, a GeneralSecurityException
                // naming the URI is thrown.
                startsWith = str.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (startsWith) {
                return kmsClient;
            }
        }
        throw new GeneralSecurityException(StringHelper.concat("No KMS client does support: ", str));
    }
}

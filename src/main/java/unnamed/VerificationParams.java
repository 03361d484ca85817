/*
 * Immutable bundle of an id, a URL and a checksum, stored exactly as given.
 */
package unnamed;

import java.net.URL;

public final class VerificationParams {
    public final String id;
    public final URL url;
    public final String checksum;

    public VerificationParams(String id, URL url, String checksum) {
        this.id = id;
        this.url = url;
        this.checksum = checksum;
    }
}

// Stand-in for the ads SDK's web view SSL error policy: picks one of the two decisions (held together) for an error.
package unnamed;

import android.net.http.SslError;

public interface SslErrorPolicy {
    boolean handle(SslError error, TypedHolder4 decisions);
}

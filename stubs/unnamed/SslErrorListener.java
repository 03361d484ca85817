// Stand-in for the ads SDK's web view SSL error listener: given the error and the proceed and cancel decisions, says whether it handled it.
package unnamed;

import android.net.http.SslError;

public interface SslErrorListener {
    boolean onSslError(SslError error, DecisionCallback proceed, DecisionCallback cancel);
}

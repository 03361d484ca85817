/*
 * Handles a Status result for a SignInHost. It wipes the stored default account entries, then
 * clears and revokes the host's account when status.d() is true and an account is signed in.
 * Finally it passes the status to the listener and, if asked, stops the client.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class SignInResultCallback implements ResultCallback8 {
    public final ResultListener callback;
    public final ConnectionlessClient closeOnFailure;
    public final boolean completeAfterResult;
    public final SignInHost signInClient;

    public SignInResultCallback(SignInHost signInHost, ResultListener resultListener, boolean z, ConnectionlessClient connectionlessClient) {
        this.callback = resultListener;
        this.completeAfterResult = z;
        this.closeOnFailure = connectionlessClient;
        this.signInClient = signInHost;
    }

    @Override
    public final void onResult(Result resultValue) {
        Status status = (Status) resultValue;
        SignInHost signInHost = this.signInClient;
        SignInPrefs signInPrefs = SignInPrefs.forContext(signInHost.context);
        String string = signInPrefs.getString("defaultGoogleSignInAccount");
        signInPrefs.remove("defaultGoogleSignInAccount");
        // The per-account entries are keyed by the stored account name through keyFor, so they are
        // removed only when that name was non-empty; the default entry itself is always removed
        // first.
        if (!TextUtils.isEmpty(string)) {
            signInPrefs.remove(SignInPrefs.keyFor("googleSignInAccount", string));
            signInPrefs.remove(SignInPrefs.keyFor("googleSignInOptions", string));
        }
        if (status.d()) {
            AccountInfo accountInfo = signInHost.account;
            if (accountInfo != null && accountInfo.isSignedIn()) {
                signInHost.clearAccount();
                signInHost.revokeAccess();
            }
        }
        this.callback.deliver(status);
        if (this.completeAfterResult) {
            // Runs after delivery whenever completeAfterResult is set, whatever the status.
            this.closeOnFailure.stop();
        }
    }
}

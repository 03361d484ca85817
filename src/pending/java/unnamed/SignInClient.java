/*
 * Google Play services sign-in client that binds to ISignInService and builds the
 * GoogleSignInOptions used for the sign-in intent. The constructor seeds a builder from the given
 * options, merges in the ClientConfig scopes, assigns a fresh log session id, adjusts the scope
 * combinations and freezes the result into signInOptions. The other overrides give the base
 * ServiceClient the service descriptor, start action and minimum version, and wrap the binder in a
 * proxy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class SignInClient extends ServiceClient {
    public final GoogleSignInOptions signInOptions;

    public SignInClient(
            Context context,
            Looper looper,
            ClientConfig clientConfig,
            GoogleSignInOptions googleSignInOptions,
            ConnectedListener connectedListener,
            ConnectionFailedListener failedListener
    ) {
        super(context, looper, 91, clientConfig, connectedListener, failedListener);
        // scopes is cast to a Set of Scope; the isEmpty call below needs it to be non-null.
        Set set = (Set) clientConfig.scopes;
        SignInOptionsBuilder
                builder =
                googleSignInOptions != null ? new SignInOptionsBuilder(
                        googleSignInOptions
                ) : new SignInOptionsBuilder();
        builder.logSessionId = LogSessionIds.newId();
        if (!set.isEmpty()) {
            // Every scope from the client configuration is added to the builder's scopes on top of
            // any it already had.
            for (Scope s : (Set<Scope>) set) {
                Scope[] scopeArr = new Scope[0];
                builder.scopes.add(s);
                builder.scopes.addAll(Arrays.asList(scopeArr));
            }
        }
        // When both p and o are present, o is removed, so the final options never contain both.
        if (builder.scopes.contains(
                GoogleSignInOptions.p
        ) && builder.scopes.contains(GoogleSignInOptions.o)) {
            builder.scopes.remove(GoogleSignInOptions.o);
        }
        // With an id token requested, n is added whenever no account is set or other scopes are
        // already present.
        if (builder.idTokenRequested && (builder.account == null || !builder.scopes.isEmpty())) {
            builder.scopes.add(GoogleSignInOptions.n);
        }
        // The scopes are copied into a new ArrayList, so later builder changes do not reach
        // signInOptions.
        this.signInOptions = new GoogleSignInOptions(
                3,
                new ArrayList<Scope>(builder.scopes),
                builder.account,
                builder.idTokenRequested,
                builder.serverAuthCodeRequested,
                builder.forceCodeForRefreshToken,
                builder.serverClientId,
                builder.hostedDomain,
                builder.extensions,
                builder.logSessionId
        );
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object, which is used directly if it is a
        // SignInServiceProxy; otherwise a new proxy wraps the binder under the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.auth.api.signin.internal.ISignInService"
        );
        if (queryLocalInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) queryLocalInterface;
        }
        return new SignInServiceProxy(
                iBinder,
                "com.google.android.gms.auth.api.signin.internal.ISignInService",
                (byte) 1
        );
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        // This descriptor must match the one used in createServiceInterface for local lookups and
        // proxies.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final Intent getSignInIntent() {
        return SignInIntents.create(context, this.signInOptions);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}

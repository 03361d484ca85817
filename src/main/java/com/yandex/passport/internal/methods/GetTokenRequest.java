/*
 * Request of type GetToken with two arguments, the account UID and optional client credentials,
 * whose result is described by MethodArgs.TOKEN. The Bundle constructor reads the UID through
 * UidArgument.SERIALIZER and the credentials through credentialsFrom, then delegates to the typed
 * constructor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.credentials.Credentials;

import unnamed.Logger2;

public class GetTokenRequest extends MethodBase {
    public final UidArgument clientParam;
    public final MethodParameter credentialsParam;
    public final List params;
    public final MethodArgs scope;

    public GetTokenRequest(Bundle bundle) {
        this((PassportUid) UidArgument.SERIALIZER.deserialize(bundle), credentialsFrom(bundle));
    }

    public GetTokenRequest(PassportUid uid, Credentials credentials) {
        super(MethodType.GetToken);
        UidArgument clientParam = new UidArgument(uid);
        MethodParameter credentialsParam = new MethodParameter(credentials);
        this.clientParam = clientParam;
        this.credentialsParam = credentialsParam;
        // The order is fixed, UID first and credentials second; the credentials parameter is in
        // the list even when its value is null.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.clientParam, credentialsParam});
        this.scope = MethodArgs.TOKEN;
    }

    // The credentials are optional, but a present key must hold a value.
    private static Credentials credentialsFrom(Bundle bundle) {
        Parcelable parcelable = null;
        if (bundle.containsKey("client-credentials")) {
            parcelable = bundle.getParcelable("client-credentials");
            // Example: a Bundle with no "client-credentials" key gives null credentials, while the
            // key mapped to null logs the error and throws NullPointerException.
            if (parcelable == null) {
                Logger2.error("can't get required parcelable client-credentials");
                throw null;
            }
        }
        return (Credentials) parcelable;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return this.scope;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}

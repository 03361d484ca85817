/*
 * Request of type GetAccountByUid whose only argument is the UID wrapped in a UidArgument; it can
 * be built from a PassportUid directly or from a Bundle, and its result is described by
 * accountKey.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import com.yandex.passport.api.PassportUid;

public class GetAccountByUidRequest extends MethodBase {
    public final List params;
    public final AccountPropertyKey scope;
    public final UidArgument uidParam;

    public GetAccountByUidRequest(Bundle bundle) {
        // Reads the UID from the Bundle through UidArgument.SERIALIZER, then builds the request the same
        // way as the PassportUid constructor.
        this((PassportUid) UidArgument.SERIALIZER.deserialize(bundle));
    }

    public GetAccountByUidRequest(PassportUid uid) {
        super(MethodType.GetAccountByUid);
        UidArgument uidParam = new UidArgument(uid);
        this.uidParam = uidParam;
        this.params = Collections.singletonList(uidParam);
        // Stored in a field so getDescriptor returns the same shared key that
        // GetAccountByNameRequest and TryAutoLoginRequest return.
        this.scope = AccountPropertyKey.accountKey;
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

/*
 * Request of type GetAuthCookie carrying two steps, a uid and a host, both taken from the Bundle
 * in the constructor; toBundle writes them in that order and replies are decoded by
 * MethodArgs.AUTH_COOKIE.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.List;

import unnamed.Checks;
import unnamed.PreconditionsKt;

public final class GetAuthCookieMethod extends MethodBase {
    public final UidArgument uidParam;
    public final MethodParameter hostParam;
    public final List params;

    public GetAuthCookieMethod(Bundle bundle) {
        super(MethodType.GetAuthCookie);
        // Absent environment or passport-uid keys give the Bundle defaults of 0 and 0L rather than
        // an error.
        PassportUid uid = new PassportUid(Environment2.fromInt(bundle.getInt("environment")),
                bundle.getLong("passport-uid"));
        String host = bundle.getString("host");
        // Only host is checked: on null, checkState runs and, should it return, throw null raises
        // NullPointerException, so no object is built.
        if (host == null) {
            PreconditionsKt.checkState("can't get required string host");
            throw null;
        }
        this.uidParam = new UidArgument(uid);
        this.hostParam = new MethodParameter(host);
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.uidParam, this.hostParam});
    }

    @Override
    public final List getSteps() {
        return this.params;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return MethodArgs.AUTH_COOKIE;
    }
}

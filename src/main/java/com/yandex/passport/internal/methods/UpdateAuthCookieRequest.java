/*
 * Request of type UpdateAuthCookie that reads an account UID, a required host and a force-update
 * flag from a Bundle, and returns NoOpSerializer.INSTANCE as its result descriptor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import unnamed.Logger2;

public final class UpdateAuthCookieRequest extends MethodBase {
    public final MethodParameter hostParam;
    public final MethodParameter updateParam;
    public final UidArgument accountParam;
    public final List params;

    public UpdateAuthCookieRequest(Bundle bundle) {
        super(MethodType.UpdateAuthCookie);
        PassportUid from = new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        String string = bundle.getString("host");
        // The host is mandatory: without it the error is logged and throw null raises a
        // NullPointerException.
        if (string == null) {
            Logger2.error("can't get required string host");
            throw null;
        }
        MethodFlag FORCE_UPDATE = MethodFlag.FORCE_UPDATE;
        // Bundle.getBoolean gives false for an absent "force_update", so the flag defaults to no
        // forced update; the value is boxed to pass as a parameter.
        Boolean bool = bundle.getBoolean("force_update");
        UidArgument accountParam = new UidArgument(from);
        MethodParameter hostParam = new MethodParameter(string);
        MethodParameter updateParam = new MethodParameter(FORCE_UPDATE, bool);
        this.accountParam = accountParam;
        this.hostParam = hostParam;
        this.updateParam = updateParam;
        // Steps run in the order account, host, flag.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.accountParam, this.hostParam, this.updateParam});
    }

    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}

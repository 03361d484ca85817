/*
 * Builds the SetAutoLoginDisabled method from a Bundle: the account uid and the
 * auto-login-disabled flag become two steps, and NoOpSerializer is its descriptor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.List;


public final class SetAutoLoginDisabledMethod extends MethodBase {
    public final AutoLoginDisabledParam autoLoginParam;
    public final UidArgument uidParam;
    public final List params;

    public SetAutoLoginDisabledMethod(Bundle bundle) {
        super(MethodType.SetAutoLoginDisabled);
        // A missing environment or passport-uid is read as 0, and a missing flag as false, without
        // any error at this point.
        UidArgument uidArgument = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")));
        this.uidParam = uidArgument;
        this.autoLoginParam = new AutoLoginDisabledParam(bundle.getBoolean("is-auto-login-disabled"));
        // The uid comes first, then the flag.
        this.params = CollectionsKt.listOf(new MethodArgument[]{uidArgument, autoLoginParam});
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}

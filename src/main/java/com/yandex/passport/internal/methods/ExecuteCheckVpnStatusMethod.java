/*
 * Builds the ExecuteCheckVpnStatus method with one boolean step under MethodFlag.FORCE_CHECK, and
 * uses MethodArgs.VPN_STATUS_SERIALIZER as its descriptor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class ExecuteCheckVpnStatusMethod extends MethodBase {
    public final MethodParameter forceCheckParam;
    public final List params;

    public ExecuteCheckVpnStatusMethod(Bundle bundle) {
        super(MethodType.ExecuteCheckVpnStatus);
        // getBoolean yields false when force_check is absent, so a missing flag is sent as false.
        this.forceCheckParam = new MethodParameter(MethodFlag.FORCE_CHECK, Boolean.valueOf(bundle.getBoolean("force_check")));
        this.params = Collections.singletonList(this.forceCheckParam);
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.VPN_STATUS_SERIALIZER;
    }
}

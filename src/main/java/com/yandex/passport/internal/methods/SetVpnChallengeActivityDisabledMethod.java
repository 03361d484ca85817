/*
 * Builds the SetVpnChallengeActivityDisabled method from a Bundle, with one boolean step under
 * MethodFlag.VPN_CHALLENGE_ACTIVITY_DISABLED and NoOpSerializer as its descriptor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class SetVpnChallengeActivityDisabledMethod extends MethodBase {
    public final ValueParam vpnChallengeParam;
    public final List params;

    public SetVpnChallengeActivityDisabledMethod(Bundle bundle) {
        super(MethodType.SetVpnChallengeActivityDisabled);
        // The flag is read from vpn_challenge_activity_disabled and boxed; a missing key gives
        // false.
        this.vpnChallengeParam = new ValueParam(MethodFlag.VPN_CHALLENGE_ACTIVITY_DISABLED, Boolean.valueOf(bundle.getBoolean("vpn_challenge_activity_disabled")));
        // The immutable list is built once and returned by each getSteps call.
        this.params = Collections.singletonList(this.vpnChallengeParam);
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

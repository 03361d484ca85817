package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of GetAccountByMachineReadableLoginMethod, the name MachineLoginFactory builds.
 */
public final class MachineLoginMethod extends GetAccountByMachineReadableLoginMethod {
    public MachineLoginMethod(Bundle bundle) {
        super(bundle);
    }
}

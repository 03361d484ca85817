/*
 * No-argument Kotlin callback that records a logout scope choice in a shared Compose state. Mode 0
 * stores LogoutScope.ThisApp, and every other mode value stores LogoutScope.AllAps; either way it
 * returns Unit.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ScopeSelectionAction implements Function0 {
    public final byte mode;
    public final MutableState scopeState;

    public ScopeSelectionAction(MutableState scopeState, byte mode) {
        this.mode = mode;
        this.scopeState = scopeState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState scopeState = this.scopeState;
        switch (mode) {
            case 0:
                scopeState.setValue(LogoutScope.ThisApp);
                return unit;
            default:
                scopeState.setValue(LogoutScope.AllAps);
                return unit;
        }
    }
}

/*
 * Holds what the user menu view needs: the shared dependencies, bouncer strings, menu parameters
 * and a lazily built UI state.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothStrings;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkLambda;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class UserMenuViewDependencies {
    public final BouncerSlothStrings bouncerStrings;
    public final UserMenuDependencies dependencies;
    public final UserMenuParams menuParams;
    public final Lazy stateFlow;

    public UserMenuViewDependencies(UserMenuDependencies userMenuDependencies, BouncerSlothStrings bouncerSlothStrings, UserMenuParams userMenuParams) {
        this.dependencies = userMenuDependencies;
        this.bouncerStrings = bouncerSlothStrings;
        this.menuParams = userMenuParams;
        // kotlin.lazy defers AuthSdkLambda kind 6 until stateFlow.getValue() is first called,
        // which UserMenuViewFactory.createView does, and returns the cached value afterwards. The
        // default lazy mode synchronizes that first computation.
        AuthSdkLambda authSdkLambda = new AuthSdkLambda(this, (byte) 6);
        this.stateFlow = LazyKt.lazy(authSdkLambda);
    }
}

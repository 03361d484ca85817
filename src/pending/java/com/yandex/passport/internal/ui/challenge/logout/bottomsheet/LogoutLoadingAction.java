/*
 * Compose content lambda that draws LoadingUi with the animation flag, title, message, retry
 * callback and modifier captured at construction. Compose calls it with a Composer and an Integer
 * of change flags. That Integer is unboxed but not used: the changed mask passed to
 * LoadingUi.render is always computed from the constant 1 through updateChangedFlags.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import unnamed.AndroidUtils;
import unnamed.BiCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LogoutLoadingAction implements BiCallback {
    public final boolean withAnimation;
    public final String title;
    public final String message;
    public final Function0 onRetry;
    public final Modifier loadingState;

    public LogoutLoadingAction(boolean withAnimation, String title, String message, Function0 onRetry, Modifier loadingState, int flags) {
        this.withAnimation = withAnimation;
        this.title = title;
        this.message = message;
        this.onRetry = onRetry;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer; anything else throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        com.yandex.passport.internal.ui.bouncer.loading.LoadingUi.render(this.withAnimation, this.title, this.message, this.onRetry,
                this.loadingState, composer, changed);
        return Unit.INSTANCE;
    }
}

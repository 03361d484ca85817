/*
 * Supplies UserMenuActivity's view model plumbing to ViewModelLazy, chosen by kind: 0 gives the
 * default factory, 1 the ViewModelStore and any other kind the default creation extras. Each call
 * reads the activity at that moment, so the view model should only be read once the activity is
 * attached.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final byte kind;
    public final UserMenuActivity activity;

    public ViewModelOwnerLambda(UserMenuActivity userMenuActivity, byte b) {
        super(0);
        this.kind = b;
        this.activity = userMenuActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        UserMenuActivity userMenuActivity = this.activity;
        switch (b) {
            case 0:
                return userMenuActivity.getDefaultViewModelProviderFactory();
            case 1:
                return userMenuActivity.getViewModelStore();
            default:
                return userMenuActivity.getDefaultViewModelCreationExtras();
        }
    }
}

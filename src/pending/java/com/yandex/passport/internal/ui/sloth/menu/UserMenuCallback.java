/*
 * Zero-argument callback that always returns Unit and picks its action by kind. Kind 0 ends a
 * UserMenuActivity with a failed result wrapping a Throwable with the text "Sloth returned crash".
 * Every other kind makes the view of a ManagingPlusDevicesHelperActivity's plusDevicesState
 * visible.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlin.jvm.functions.Function0;
import android.view.View;

import com.yandex.passport.api.FailedResult;
import com.yandex.passport.internal.ui.ActivityResultUtils;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesHelperActivity;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesState;

import unnamed.BaseActivity;
import kotlin.Unit;

public final class UserMenuCallback implements Function0 {
    public final byte kind;
    public final BaseActivity hostActivity;

    public UserMenuCallback(BaseActivity baseActivity, byte b) {
        this.kind = b;
        this.hostActivity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.hostActivity;
        switch (b) {
            case 0:
                // hostActivity must be a UserMenuActivity for kind 0; otherwise this cast throws
                // ClassCastException.
                UserMenuActivity userMenuActivity = (UserMenuActivity) baseActivity;
                int i = UserMenuActivity.DEFAULT_ACTIVITY_ID;
                ActivityResultUtils.finishWithResult(userMenuActivity, ActivityResultUtils.createResult(new FailedResult(new Throwable("Sloth returned crash"))));
                return unit;
            default:
                // For any other kind, hostActivity must be a ManagingPlusDevicesHelperActivity
                // whose plusDevicesState is already set; a null state fails at the setVisibility
                // call, where 0 means View.VISIBLE.
                PlusDevicesState plusDevicesState = ((ManagingPlusDevicesHelperActivity) baseActivity).plusDevicesState;
                if (plusDevicesState == null) {
                    plusDevicesState = null;
                }
                ((View) plusDevicesState.view).setVisibility(0);
                return unit;
        }
    }
}

// Stand-in for the sign-in SDK's bottom-sheet dialog that a swipe gesture closes (PagerGestureListener kind 8): its content view (k) and the call that closes it (X); the stand-in closes nothing.
package com.yandex.passport.internal.ui.base;

import android.view.View;

public class g {
    public View k;

    public void X() {
    }
}

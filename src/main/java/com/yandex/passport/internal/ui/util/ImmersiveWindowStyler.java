/*
 * Keeps the transparent bar handling of its parent and replaces only the window attribute step,
 * handing the attributes to LayoutParamsHelper.applyImmersive.
 */
package com.yandex.passport.internal.ui.util;

import android.view.Window;

import unnamed.LayoutParamsHelper;

public final class ImmersiveWindowStyler extends TransparentWindowStyler {
    @Override
    public void applyWindowStyle(Window window) {
        LayoutParamsHelper.applyImmersive(window.getAttributes());
    }
}

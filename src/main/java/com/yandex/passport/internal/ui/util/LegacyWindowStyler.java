/*
 * Keeps WindowStyler's bar coloring and styles the window by handing its attributes to
 * LayoutParamsHelper.applyLegacy.
 */
package com.yandex.passport.internal.ui.util;

import android.view.Window;

import unnamed.LayoutParamsHelper;

public class LegacyWindowStyler extends WindowStyler {
    @Override
    public void applyWindowStyle(Window window) {
        LayoutParamsHelper.applyLegacy(window.getAttributes());
    }
}

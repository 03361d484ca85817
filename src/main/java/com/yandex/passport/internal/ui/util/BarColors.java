/*
 * Immutable holder of two color ints and a scrim function; WindowStyler picks one of the two
 * colors for each bar using a boolean flag.
 */
package com.yandex.passport.internal.ui.util;

import kotlin.jvm.functions.Function1;

public final class BarColors {
    public BarColors(int statusBarColor, int navigationBarColor, Function1 scrim) {
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.scrim = scrim;
    }

    public final int statusBarColor;

    public final int navigationBarColor;

    public final Function1 scrim;
}

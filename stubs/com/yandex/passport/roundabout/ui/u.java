// Stand-in for the sign-in library's account list sheet (o.d: its bottom sheet behaviour); the app never opens it here.
package com.yandex.passport.roundabout.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class u {
    public final Views o;

    public u(Views o) {
        this.o = o;
    }

    public static final class Views {
        public final BottomSheetBehavior<?> d;

        public Views(BottomSheetBehavior<?> d) {
            this.d = d;
        }
    }
}

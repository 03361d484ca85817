/*
 * Bouncer state for a loading screen, described by two flags: whether it can be cancelled and
 * whether a background is shown.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.ToStringUtils;

public final class Loading implements BouncerState {
    public final boolean canCancel;
    public final boolean showBackground;

    public Loading(boolean canCancel, boolean showBackground) {
        this.canCancel = canCancel;
        this.showBackground = showBackground;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Loading) {
            Loading other = (Loading) o;
            return this.canCancel == other.canCancel && this.showBackground == other.showBackground;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The four flag combinations give four distinct hashes. For example, canCancel true and
        // showBackground false give 1231 * 31 + 1237 = 39398.
        int hashCode = Boolean.hashCode(this.canCancel) * 31;
        return hashCode + Boolean.hashCode(this.showBackground);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(canCancel=");
        sb.append(this.canCancel);
        sb.append(", showBackground=");
        return ToStringUtils.appendAndClose(sb, this.showBackground, ')');
    }
}

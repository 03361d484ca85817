/*
 * Diary event carrying one RoadSign, with its equality, hash and text all taken from that sign.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.ui.router.RoadSign;

public final class RoadSignType implements DiaryEvent {
    public final RoadSign sign;

    public RoadSignType(RoadSign RoadSign) {
        this.sign = RoadSign;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Signs are compared with ==, by reference, not through RoadSign.equals.
            return (obj instanceof RoadSignType) && this.sign == ((RoadSignType) obj).sign;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the sign, so hashCode needs a non-null sign.
        return this.sign.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeRoadSign(sign=" + this.sign + ')';
    }
}

/*
 * An immutable bundle describing a transition: optional fade, slide, change-size and scale parts,
 * a hold flag and a map of further effects. A second constructor fills in defaults from a bit
 * mask. equals and hashCode cover all six fields, and toString also prints a veil entry that is
 * always null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import unnamed.transdata.OffsetValue;

public final class TransitionData {
    public final ChangeSizeData changeSize;
    public final Map effectsMap;
    public final FadeData fade;
    public final boolean hold;
    public final OffsetValue scale;
    public final SlideState slide;

    public TransitionData(FadeData fadeData, SlideState slideState, ChangeSizeData changeSizeData, OffsetValue offsetValue, boolean hold, Map map) {
        this.fade = fadeData;
        this.slide = slideState;
        this.changeSize = changeSizeData;
        this.scale = offsetValue;
        this.hold = hold;
        this.effectsMap = map;
    }

    public TransitionData(FadeData fadeData, SlideState slideState, ChangeSizeData changeSizeData, OffsetValue offsetValue, LinkedHashMap map, int i) {
        // Bit mask of omitted arguments: bits 1, 2, 4 and 8 null out fade, slide, changeSize and
        // scale, bit 64 substitutes an empty map, and hold is true unless bit 32 is set; for
        // example, i = 65 gives no fade, hold true and an empty effects map.
        this((i & 1) != 0 ? null : fadeData, (i & 2) != 0 ? null : slideState, (i & 4) != 0 ? null : changeSizeData, (i & 8) != 0 ? null : offsetValue, (i & 32) == 0, (i & 64) != 0 ? kotlin.collections.MapsKt.emptyMap() : map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!Intrinsics.areEqual(this.fade, transitionData.fade) || !Intrinsics.areEqual(this.slide, transitionData.slide) || !Intrinsics.areEqual(this.changeSize, transitionData.changeSize) || !Intrinsics.areEqual(this.scale, transitionData.scale) || this.hold != transitionData.hold || !Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        FadeData fadeData = this.fade;
        // A null part contributes 0, and the running hash is multiplied by 31 before each
        // following field is added.
        int iHashCode = (fadeData == null ? 0 : fadeData.hashCode()) * 31;
        SlideState slideState = this.slide;
        int iHashCode2 = (iHashCode + (slideState == null ? 0 : slideState.hashCode())) * 31;
        ChangeSizeData changeSizeData = this.changeSize;
        int iHashCode3 = (iHashCode2 + (changeSizeData == null ? 0 : changeSizeData.hashCode())) * 31;
        OffsetValue offsetValue = this.scale;
        // The sum after scale is multiplied by 31 twice before HashCodes.combine mixes in hold,
        // and the map's hash is added last.
        return this.effectsMap.hashCode() + HashCodes.combine((iHashCode3 + (offsetValue != null ? offsetValue.hashCode() : 0)) * 31 * 31, 31, this.hold);
    }

    public final String toString() {
        return PartialNumberAppender.appendEntries(new StringBuilder("TransitionData(fade=").append(this.fade).append(", slide=").append(this.slide)
                .append(", changeSize=").append(this.changeSize).append(", scale=").append(this.scale).append(", veil=null, hold=").append(this.hold)
                .append(", effectsMap="), this.effectsMap, ')');
    }
}

/*
 * Composite animator that plays its children either all at once or one after another, chosen by
 * the ordering code. The total duration is computed once in the constructor: the longest child for
 * parallel play, or the sum for sequential play. getDuration returns that stored value. applyAt
 * forwards to each child in list order, and in sequential play it shifts each child's start by the
 * durations before it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class AnimatorSetGroup extends Animator2 {
    public final ArrayList animators;
    /**
     * Raw ordering code. toString names 1 Together and 2 Sequentially, while the switches go by
     * its ordinal from JsonHelper.ordinalOf.
     */
    public final int ordering;
    /**
     * Stored total duration, computed from the children as they were at construction.
     */
    public final int duration;

    public AnimatorSetGroup(ArrayList arrayList, int i) {
        int i2;
        Animator2 animator2;
        int duration;
        this.animators = arrayList;
        this.ordering = i;
        Animator2 animator22 = null;
        switch (JsonHelper.ordinalOf(i)) {
            // Parallel case: keep the longest child, scanning from index 1; the strict comparison
            // keeps the first of equal durations. Durations 100, 300, 200 give 300, and an empty
            // list gives 0.
            case 0:
                if (!arrayList.isEmpty()) {
                    Animator2 animator23 = (Animator2) arrayList.get(0);
                    int duration2 = animator23.getDuration();
                    int x = CollectionsKt.getLastIndex(arrayList);
                    if (1 <= x) {
                        int i3 = 1;
                        while (true) {
                            Animator2 animator24 = (Animator2) arrayList.get(i3);
                            int duration3 = animator24.getDuration();
                            if (duration2 < duration3) {
                                animator23 = animator24;
                                duration2 = duration3;
                            }
                            if (i3 == x) {
                                break;
                            }
                            i3++;
                        }
                    }
                    animator22 = animator23;
                }
                animator2 = animator22;
                if (animator2 != null) {
                    duration = animator2.getDuration();
                } else {
                    duration = 0;
                }
                i2 = duration;
                break;
            // Sequential case: durations add up, so 100, 300, 200 give 600, and an empty list
            // gives 0.
            case 1:
                int size = arrayList.size();
                int i4 = 0;
                for (int i5 = 0; i5 < size; i5++) {
                    i4 += ((Animator2) arrayList.get(i5)).getDuration();
                }
                i2 = i4;
                break;
            default:
                // Any other ordinal is reported as unreachable.
                ErrorReporter.unreachable();
                throw null;
        }
        this.duration = i2;
    }

    @Override // unnamed.Animator2
    public final void applyAt(Slots slots, int i, int i2) {
        switch (JsonHelper.ordinalOf(this.ordering)) {
            case 0:
                ArrayList arrayList = this.animators;
                int size = arrayList.size();
                // Every child starts at the same offset i2.
                for (int i3 = 0; i3 < size; i3++) {
                    ((Animator2) arrayList.get(i3)).applyAt(slots, i, i2);
                }
                return;
            case 1:
                ArrayList arrayList2 = this.animators;
                int size2 = arrayList2.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    Animator2 animator2 = (Animator2) arrayList2.get(i4);
                    animator2.applyAt(slots, i, i2);
                    // Each child starts where the previous one ends. With start 0 and durations
                    // 100, 300, 200, the children begin at 0, 100 and 400.
                    i2 += animator2.getDuration();
                }
                return;
            default:
                ErrorReporter.unreachable();
                return;
        }
    }

    @Override // unnamed.Animator2
    public final int getDuration() {
        return this.duration;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatorSetGroup) {
                AnimatorSetGroup animatorSetGroup = (AnimatorSetGroup) obj;
                if (this.animators.equals(animatorSetGroup.animators) && this.ordering == animatorSetGroup.ordering) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal objects have equal codes and so equal ordinals, which keeps this consistent with
        // equals.
        return JsonHelper.ordinalOf(this.ordering) + (this.animators.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimatorSet(animators=").append(this.animators).append(", ordering=");
        int i = this.ordering;
        return sb.append(i != 1 ? i != 2 ? "null" : "Sequentially" : "Together").append(')').toString();
    }
}

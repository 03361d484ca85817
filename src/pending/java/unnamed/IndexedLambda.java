/*
 * One Function1 class for four small index-bound actions chosen by kind. Kind 0 stores the value
 * at the index in the list passed in. Kind 1 calls invoke with the index on the held value. Kind 2
 * copies valueAt(index) of the argument into a Ref.ObjectRef and returns it. Any other kind
 * updates a VisibilityTracker for the item at that index.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class IndexedLambda extends Lambda implements Function1 {
    public final int index;
    public final Object value;
    public final byte kind;

    public IndexedLambda(Object value, int index, byte b) {
        super(1);
        this.kind = b;
        this.value = value;
        this.index = index;
    }

    /**
     * This constructor always uses kind 0, the list-assignment action.
     */
    public IndexedLambda(int i, Object obj) {
        super(1);
        this.kind = 0;
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object obj2 = this.value;
        switch (b) {
            case 0:
                ((List) obj).set(i, obj2);
                return unit;
            case 1:
                ((vy) obj2).invoke(i);
                return unit;
            case 2:
                // The assignment expression yields the stored element, so this case returns the
                // fetched value rather than Unit.
                return ((Ref.ObjectRef) obj2).element = ((IndexedSource) obj).valueAt(i);
            default:
                ItemVisibility itemVisibility = (ItemVisibility) obj;
                VisibilityTracker tracker = (VisibilityTracker) obj2;
                ArrayList arrayList = tracker.visibleItems;
                // Only GONE counts as hidden; every other ItemVisibility value counts as visible.
                boolean z = itemVisibility != ItemVisibility.GONE;
                boolean booleanValue = ((Boolean) arrayList.get(i)).booleanValue();
                // Only a real change updates the flag and invalidates layout; an item already in
                // the requested state does nothing.
                if (z != booleanValue) {
                    arrayList.set(i, Boolean.valueOf(z));
                    tracker.layoutValid = false;
                    // Position among the items that are visible before this one
                    if (booleanValue) {
                        int i2 = 0;
                        for (int i3 = 0; i3 < i; i3++) {
                            if (((Boolean) arrayList.get(i3)).booleanValue()) {
                                i2++;
                            }
                        }
                        // For example, flags [true, false, true, true] with index 3 turning GONE:
                        // indices 0 and 2 are visible before it, so onItemHidden(2). The count
                        // comes after the flag update, but it only covers earlier indices, so that
                        // order does not change it.
                        tracker.onItemHidden(i2);
                    } else {
                        int i2 = 0;
                        for (int i4 = 0; i4 < i; i4++) {
                            if (((Boolean) arrayList.get(i4)).booleanValue()) {
                                i2++;
                            }
                        }
                        tracker.onItemShown(i2);
                    }
                }
                return unit;
        }
    }
}

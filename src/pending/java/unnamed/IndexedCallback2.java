package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Function called with an ItemCursor. It first restores the current snapshot scope with that
 * scope's callback, then selects count consecutive positions starting at index.
 */
public final class IndexedCallback2 implements Function1 {
    public final int index;

    public IndexedCallback2(LazyListState accountListHolder, int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object) {
        ItemCursor itemCursor = (ItemCursor)object;
        Scope mutableSnapshot2 = ListUtils.current();
        Function1 function1 = mutableSnapshot2 != null ? mutableSnapshot2.getCallback() : null;
        ListUtils.restore(mutableSnapshot2, ListUtils.snapshot(mutableSnapshot2), function1);
        int n = 0;
        // A count of -1 is treated as 2. For example, index 5 with count -1 selects 5 and 6, and
        // count 0 selects nothing.
        int n2 = itemCursor.count() == -1 ? 2 : itemCursor.count();
        do {
            if (n >= n2) {
                return Unit.INSTANCE;
            }
            itemCursor.select(n + this.index);
            ++n;
        } while (true);
    }
}

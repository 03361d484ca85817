/*
 * Supplies list content on demand: kind 0 reads the current ListSnapshot from a State, takes the
 * LazyListState's nearest item range, and wraps them with the SpringFactory into AccountListItems.
 * Any other kind throws.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    /**
     * The three slots are untyped; invoke casts them by kind, so objects of the wrong type throw
     * ClassCastException.
     */
    public DeferredAction(Object action, Object listState, Object springs, byte kind) {
        this.kind = kind;
        first = action;
        second = listState;
        third = springs;
    }

    @Override
    public final Object invoke() {
        Object action = first;
        Object listState = second;
        Object springs = third;
        switch (kind) {
        case 0:
            androidx.compose.runtime.State snapshotState = (androidx.compose.runtime.State) action;
            LazyListState accountListState = (LazyListState) listState;
            SpringFactory springFactory = (SpringFactory) springs;
            // The state value and range are read at each call, so every result reflects the list
            // at that moment.
            ListSnapshot snapshot = (ListSnapshot) snapshotState.getValue();
            IntRange visibleRange = accountListState.getNearestRange$foundation_release();
            RangeSnapshot rangeSnapshot = new RangeSnapshot(visibleRange, snapshot);
            return new AccountListItems(accountListState, snapshot, springFactory, rangeSnapshot);
        default:
            throw new IllegalStateException("DeferredAction kind " + kind + " is built as BottomNavigationClick");
        }
    }
}

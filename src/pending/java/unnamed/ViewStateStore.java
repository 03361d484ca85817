/*
 * Holds three repositories, a TaskRunner3 and a Function0, plus four snapshot states and four
 * Modifier values built from StateAction callbacks keyed 0 to 4. The items, selection and filter
 * states start at Bounds.ZERO, and the counter state starts at Offset(0L). Actions 0, 1 and 2 each
 * get their own LazyFactory modifier. Action 3's modifier is combined with action 4 to form
 * combinedFlow. All four states are assigned before any StateAction receives this.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ViewStateStore {
    public final StateRepository primaryRepo;
    public final StateRepository secondaryRepo;
    public final StateRepository tertiaryRepo;
    public final TaskRunner3 config;
    public final Function0 scheduler;
    public final MutableStateHolder itemsState;
    public final MutableStateHolder selectionState;
    public final MutableStateHolder filterState;
    public final MutableStateHolder counterState;
    public final Modifier summaryFlow;
    public final Modifier detailFlow;
    public final Modifier statusFlow;
    public final Modifier combinedFlow;

    public ViewStateStore(StateRepository primaryRepo, StateRepository secondaryRepo, StateRepository tertiaryRepo, TaskRunner3 config, Function0 scheduler) {
        this.primaryRepo = primaryRepo;
        this.secondaryRepo = secondaryRepo;
        this.tertiaryRepo = tertiaryRepo;
        this.config = config;
        this.scheduler = scheduler;
        // The same Bounds.ZERO value seeds three separate state holders.
        Bounds emptyState = Bounds.ZERO;
        MutableStateHolder itemsState = SnapshotStates.newState(emptyState);
        this.itemsState = itemsState;
        MutableStateHolder selectionState = SnapshotStates.newState(emptyState);
        this.selectionState = selectionState;
        MutableStateHolder filterState = SnapshotStates.newState(emptyState);
        this.filterState = filterState;
        // The counter starts from Offset(0L) rather than Bounds.ZERO.
        MutableStateHolder counterState = SnapshotStates.newState(new Offset(0L));
        this.counterState = counterState;
        StateAction fetchSummary = new StateAction(this, (byte) 0);
        // The plain Modifier.Companion is the base for every LazyFactory call below.
        Modifier debounceTime = Modifier.Companion;
        Modifier summaryFlow = LazyFactory.create(debounceTime, fetchSummary);
        this.summaryFlow = summaryFlow;
        StateAction fetchDetail = new StateAction(this, (byte) 1);
        Modifier detailFlow = LazyFactory.create(debounceTime, fetchDetail);
        this.detailFlow = detailFlow;
        StateAction fetchStatus = new StateAction(this, (byte) 2);
        Modifier statusFlow = LazyFactory.create(debounceTime, fetchStatus);
        this.statusFlow = statusFlow;
        StateAction fetchCombined = new StateAction(this, (byte) 3);
        // combinedRaw is not stored itself; only its combination with action 4 is kept.
        Modifier combinedRaw = LazyFactory.create(debounceTime, fetchCombined);
        StateAction fetchExtras = new StateAction(this, (byte) 4);
        Modifier combinedFlow = DrawingUtils.combine(combinedRaw, fetchExtras);
        this.combinedFlow = combinedFlow;
    }
}

/*
 * Runs one list event per call: create() copies the owner fragment into a fresh lambda and stores
 * the event as receiver, invoke() runs that copy at once, and invokeSuspend() routes the event to
 * the fragment's child fragment manager, composeHolder, listener or dataSource. Events without
 * data are matched by equality with their singleton; events that carry a collection or target are
 * matched by type. No branch suspends, so each event is fully handled before invoke returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The collection list screen's handler of each list event (SwitchingSuspendLambda label 8, moved
 * here): it opens the create dialog, shows the error note, or passes refresh, click, select, reload,
 * navigation and selection clearing on to the collection screen.
 */
public final class CollectionListEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionListFragment2 owner;
    public Object receiver;

    /**
     * Arity 2 matches the Function2 form (event, continuation) that invoke is called with.
     */
    public CollectionListEventAction(CollectionListFragment2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per event keeps each run's receiver separate from other runs.
        CollectionListEventAction action = new CollectionListEventAction(this.owner, continuation);
        action.receiver = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always answers Unit, even when the
        // fallback branch returns null.
        Unit unit = Unit.INSTANCE;
        ((CollectionListEventAction) create((CollectionListEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object input = this.owner;
        CollectionListEvent listEvent = (CollectionListEvent) this.receiver;
        // Rethrows a failure carried by the resume value before any event is handled.
        ResultKt.throwOnFailure(obj);
        CollectionListFragment2 collectionListFragment2 = (CollectionListFragment2) input;
        if (Intrinsics.areEqual(listEvent, CreateCollectionEvent.INSTANCE)) {
            new ComposeDialogFragment3().show(collectionListFragment2.getChildFragmentManager(), "CREATE_DIALOG_TAG");
        } else if (Intrinsics.areEqual(listEvent, ShowErrorEvent.INSTANCE)) {
            TooltipController snackbarHelper = collectionListFragment2.composeHolder;
            if (snackbarHelper == null) {
                snackbarHelper = null;
            }
            snackbarHelper.showStringRes(2131952100);
        } else if (Intrinsics.areEqual(listEvent, RefreshEvent.INSTANCE)) {
            // With no listener, refresh, click, select and reload events are dropped without
            // effect.
            CollectionFragment collectionFragment = collectionListFragment2.listener;
            if (collectionFragment != null) {
                collectionFragment.getPresenter().requestSync(true);
            }
        } else if (listEvent instanceof CollectionClickEvent) {
            CollectionFragment collectionFragment2 = collectionListFragment2.listener;
            if (collectionFragment2 != null) {
                collectionFragment2.onCollectionClicked(((CollectionClickEvent) listEvent).collection);
            }
        } else if (listEvent instanceof CollectionSelectEvent) {
            CollectionFragment collectionFragment3 = collectionListFragment2.listener;
            if (collectionFragment3 != null) {
                collectionFragment3.onCollectionSelected(((CollectionSelectEvent) listEvent).collection);
            }
        } else if (Intrinsics.areEqual(listEvent, ReloadEvent.INSTANCE)) {
            CollectionFragment collectionFragment4 = collectionListFragment2.listener;
            if (collectionFragment4 != null) {
                collectionFragment4.reloadCollections();
            }
        } else if (listEvent instanceof NavigateEvent) {
            CollectionListDelegate delegate = collectionListFragment2.dataSource;
            if (delegate == null) {
                delegate = null;
            }
            // The target's id is opened with the delegate's context.
            ViewUtils4.open(delegate.context, ((NavigateEvent) listEvent).target.id);
        } else if (listEvent instanceof ClearSelectionEvent) {
            CollectionListDelegate delegate2 = collectionListFragment2.dataSource;
            if (delegate2 == null) {
                delegate2 = null;
            }
            // The current SelectionState is changed in place, so the state flow emits no new
            // value; the adapter refresh is what makes the cleared selection show.
            SelectionState selectionState = (SelectionState) delegate2.selection.getValue();
            selectionState.selectedItem = null;
            selectionState.selectedId = 0L;
            delegate2.adapter.refresh();
        } else {
            // Any event type not matched above is reported as unreachable, and this run returns
            // null instead of Unit.
            ErrorReporter.unreachable();
            return null;
        }
        return unit;
    }
}

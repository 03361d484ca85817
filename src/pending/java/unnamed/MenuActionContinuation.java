/*
 * Runs as a coroutine body for a TranslateRedesignFragment. create builds a fresh instance with
 * the same variant and stores the value passed in. invoke runs that instance once, and
 * invokeSuspend acts on the value. Variant 0 opens a menu dialog chosen by the collection state
 * type. Variant 1 shows or hides a message based on a visibility state. Variant 2 starts
 * collection selection for a collection and an optional record. No path suspends, and each returns
 * Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * One class for three flows, chosen by variant: 0 handles a CollectionStateType, 1 a VisibilityState, and 2
 * an nta pair.
 */
public final class MenuActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create passes this on to every copy, so a copy always takes the same branch in
     * invokeSuspend.
     */
    public final byte variant;

    /**
     * Set by create to the value being handled, then cast back to the variant's type in
     * invokeSuspend.
     */
    public Object value;

    public final TranslateRedesignFragment fragment;

    public MenuActionContinuation(TranslateRedesignFragment translateRedesignFragment, Continuation continuation, byte variant) {
        this.variant = variant;
        this.fragment = translateRedesignFragment;
        super(2, continuation);
    }

    /**
     * Each call returns a new instance holding obj. Any variant other than 0 or 1 yields a copy
     * with variant 2.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                MenuActionContinuation menuContinuation = new MenuActionContinuation(this.fragment, continuation, (byte) 0);
                menuContinuation.value = obj;
                return menuContinuation;
            case 1:
                MenuActionContinuation visibilityContinuation = new MenuActionContinuation(this.fragment, continuation, (byte) 1);
                visibilityContinuation.value = obj;
                return visibilityContinuation;
            default:
                MenuActionContinuation selectionContinuation = new MenuActionContinuation(this.fragment, continuation, (byte) 2);
                selectionContinuation.value = obj;
                return selectionContinuation;
        }
    }

    /**
     * Casts the first argument to the variant's expected type, so a value of the wrong type throws
     * ClassCastException. The result of invokeSuspend is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((MenuActionContinuation) create((CollectionStateType) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MenuActionContinuation) create((VisibilityState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((MenuActionContinuation) create((Pair) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                CollectionStateType menuType = (CollectionStateType) this.value;
                // Rethrows if obj carries a failure result, before any UI work is done.
                ResultKt.throwOnFailure(obj);
                // Ordinal 1 opens the favorites menu, and ordinals 2 to 5 share the collection
                // menu and its tag. Ordinal 6 opens the translation item menu. Ordinal 0 and any
                // ordinal above 6 do nothing.
                switch (menuType.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        // A new dialog is created and passed to A0 only when j().B returns null
                        // for its tag. A repeated value therefore does not add the same dialog
                        // twice.
                        if (this.fragment.j().B("TAG_FAVORITES_MAIN_MENU") == null) {
                            FavoritesMenuFragment favoritesMenuFragment = new FavoritesMenuFragment();
                            favoritesMenuFragment.A0(this.fragment.j(), "TAG_FAVORITES_MAIN_MENU");
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        if (this.fragment.j().B("TAG_COLLECTION_MENU") == null) {
                            CancelableComposeDialogFragment cancelableComposeFragment = new CancelableComposeDialogFragment();
                            cancelableComposeFragment.A0(this.fragment.j(), "TAG_COLLECTION_MENU");
                        }
                        break;
                    case 6:
                        if (this.fragment.j().B("TAG_TRANSLATION_ITEM_MENU") == null) {
                            TranslationItemMenuFragment translationItemMenuFragment = new TranslationItemMenuFragment();
                            translationItemMenuFragment.A0(this.fragment.j(), "TAG_TRANSLATION_ITEM_MENU");
                        }
                        break;
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                VisibilityState visibilityState = (VisibilityState) this.value;
                ResultKt.throwOnFailure(obj);
                Lazy lazy = this.fragment.viewModel;
                // HIDE hides the controller. Any other state shows a message whose text is chosen
                // by ordinal: 1 gives the account error, 2 the generic error, 4 the connection
                // error, and anything else, for example 3, the unknown error.
                if (visibilityState != VisibilityState.HIDE) {
                    // Reading the Lazy view model creates it on first use. The chosen string id
                    // goes through fragment.s before showMessage is called.
                    MessageController.showMessage((MessageController) lazy.getValue(), this.fragment.s(visibilityState.ordinal() != 1 ? visibilityState.ordinal() != 2 ? visibilityState.ordinal() != 4 ? R.string.translation_item_menu_unknown_error : R.string.translation_item_menu_connection_error : R.string.translation_item_menu_error : R.string.translation_item_menu_account_error), null, null, 6);
                } else {
                    ((MessageController) lazy.getValue()).getController().hide();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Pair pair = (Pair) this.value;
                ResultKt.throwOnFailure(obj);
                // The first element is the collection. The second is an optional record, and a
                // selection source is built only when the record is non-null.
                CollectionEntity collectionEntity = (CollectionEntity) pair.getFirst();
                EventInfo recordEntity = (EventInfo) pair.getSecond();
                TranslationHistoryController translationHistoryController = this.fragment.presenter;
                if (translationHistoryController == null) {
                    translationHistoryController = null;
                }
                CollectionSelectionViewModel collectionSelectionViewModel = translationHistoryController.viewModel;
                SelectionSource selectionSource = null;
                if (recordEntity != null) {
                    collectionSelectionViewModel.selectionSources.getClass();
                    selectionSource = SelectionSources.fromRecord(recordEntity);
                }
                // The collection and the possibly null selection source are handed to the
                // presenter's view model, together with the done-toast string id.
                collectionSelectionViewModel.startCollectionSelection(13, R.string.translation_menu_add_done_toast, false, 2, selectionSource, collectionEntity);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

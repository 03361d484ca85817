/*
 * Runs one no-argument action on the bound receiver, picked by the opcode byte fixed at
 * construction. Each case casts the receiver to the type it needs, so pairing an opcode with the
 * wrong receiver fails with ClassCastException. Most cases do one of three things: set a
 * MutableStateFlow on a view model, launch a coroutine in the view model's scope, or report
 * analytics and then act. Others send an event on the receiver's events field. Case 23 returns its
 * handler's result, the failure paths of cases 10 and 16 return null, and every other path returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.collection.ArrayMap;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.performref.ActionHandler;
import unnamed.arouter.CoroutineLambda;
import unnamed.cmdref.DialogViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.net.Uri;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

// Bound reference that runs one of several receiver actions, chosen by opcode.
public final class CollectionCommandReference extends FunctionReferenceImpl implements Function0 {

    /**
     * Picks the switch branch in invoke. Any value outside 0 to 28 takes the default branch, which
     * treats the receiver as a DialogViewModel.
     */
    public final byte opcode;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke casts. The opcode must match that receiver's type.
     */
    public CollectionCommandReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        // Returned only from the failure paths of cases 10 and 16.
        Object none = null;
        // Starting value for case 10: popup ordinal 1 keeps it at 1, and the other mapped ordinals
        // overwrite it.
        int dialogType = 1;
        switch (b) {
            case 0:
                ((CollectionViewModel) this.receiver).reloadCollection();
                return unit;
            case 1:
                CollectionViewModel stateViewModel = (CollectionViewModel) this.receiver;
                // The pushed menu state depends only on the launch type. The analytics call
                // afterwards reads the current collection entity.
                MutableStateFlow mutableStateFlow = stateViewModel.menuState;
                CollectionStateType state = CollectionViewModel.collectionStateFor(stateViewModel.launchType);
                // The getClass calls on flows here and below act as null checks: a null flow field
                // throws NullPointerException before setValue.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(state);
                CollectionDialogReporter collectionDialogReporter = stateViewModel.analytics;
                collectionDialogReporter.eventTracker.reportCollectionDetailMenuOpen(stateViewModel.currentState());
                return unit;
            case 2:
                CollectionViewModel collectionViewModel = (CollectionViewModel) this.receiver;
                collectionViewModel.getClass();
                // EmptyCoroutineContext adds nothing, so the task runs on the view model scope's
                // own dispatcher. Cases 5 and 8 follow the same pattern with a different tag byte.
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionTaskLambda(collectionViewModel, null, (byte) 3));
                return unit;
            case 3:
                MutableStateFlow mutableStateFlow2 = ((CollectionViewModel) this.receiver).scrollState;
                // Resets the scroll position to the top.
                Integer zero = 0;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(zero);
                return unit;
            case 4:
                CollectionViewModel authViewModel = (CollectionViewModel) this.receiver;
                // An unauthorized user only gets the tooltip state and no work is launched. For an
                // authorized user the task starts on ioDispatcher instead of the scope's default.
                if (!authViewModel.flowSource.isAuthorized()) {
                    MutableStateFlow mutableStateFlow4 = authViewModel.tooltipState;
                    TooltipReason reason = TooltipReason.USER_UNAUTHORIZED;
                    mutableStateFlow4.getClass();
                    mutableStateFlow4.setValue(reason);
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), authViewModel.ioDispatcher, CoroutineStart.DEFAULT, new IoTaskLambda((byte) 1, none, authViewModel));
                }
                return unit;
            case 5:
                CollectionViewModel collectionViewModel2 = (CollectionViewModel) this.receiver;
                collectionViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionTaskLambda(collectionViewModel2, null, (byte) 4));
                return unit;
            case 6:
                CollectionViewModel deleteViewModel = (CollectionViewModel) this.receiver;
                CollectionDialogReporter collectionDialogReporter2 = deleteViewModel.analytics;
                // Reports the confirmed action with code 1, then the delete event, both from the
                // current entity before anything changes.
                collectionDialogReporter2.reportConfirmApply(1, deleteViewModel.currentState());
                collectionDialogReporter2.eventTracker.reportCollectionDelete(deleteViewModel.currentState());
                // Hides the popup first, then routes the change, and reloads the collection as the
                // last step.
                deleteViewModel.hidePopup();
                CollectionRouter router = deleteViewModel.router;
                CollectionEntity deleteEntity = deleteViewModel.currentState();
                // When isTypeMinusOne holds, the whole history is cleared instead of deleting by
                // id. Other entities are deleted by id together with their isTypeZero flag.
                boolean isTypeMinusOne = deleteEntity.isTypeMinusOne();
                ObserverRegistry observerRegistry = router.registry;
                if (isTypeMinusOne) {
                    ((ListController) observerRegistry).clearHistory();
                } else {
                    ((ListController) observerRegistry).deleteCollection(deleteEntity.id, deleteEntity.isTypeZero());
                }
                deleteViewModel.reloadCollection();
                return unit;
            case 7:
                CollectionViewModel unsubscribeViewModel = (CollectionViewModel) this.receiver;
                CollectionDialogReporter collectionDialogReporter3 = unsubscribeViewModel.analytics;
                // Same steps as case 6, but reported with code 2 and as an unsubscribe event.
                collectionDialogReporter3.reportConfirmApply(2, unsubscribeViewModel.currentState());
                collectionDialogReporter3.eventTracker.reportCollectionUnsubscribe(unsubscribeViewModel.currentState());
                unsubscribeViewModel.hidePopup();
                CollectionRouter router2 = unsubscribeViewModel.router;
                CollectionEntity unsubscribeEntity = unsubscribeViewModel.currentState();
                boolean isTypeMinusOne2 = unsubscribeEntity.isTypeMinusOne();
                ObserverRegistry observerRegistry2 = router2.registry;
                if (isTypeMinusOne2) {
                    ((ListController) observerRegistry2).clearHistory();
                } else {
                    ((ListController) observerRegistry2).deleteCollection(unsubscribeEntity.id, unsubscribeEntity.isTypeZero());
                }
                unsubscribeViewModel.reloadCollection();
                return unit;
            case 8:
                CollectionViewModel collectionViewModel3 = (CollectionViewModel) this.receiver;
                // The popup is hidden before the task is launched.
                collectionViewModel3.hidePopup();
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionTaskLambda(collectionViewModel3, null, (byte) 2));
                return unit;
            case 9:
                CollectionViewModel collectionViewModel4 = (CollectionViewModel) this.receiver;
                collectionViewModel4.hidePopup();
                // Copies the selected items of the current content config into a new list before
                // launching, so the coroutine gets this list rather than the live config. With
                // nothing selected, an empty list is still launched.
                Iterable<CollectionRecordItem> iterable = (Iterable<CollectionRecordItem>) ((ConfigProvider) collectionViewModel4.contentItemsState.getValue()).getConfig();
                ArrayList<CollectionRecordItem> arrayList = new ArrayList<>();
                for (CollectionRecordItem item : iterable) {
                    if (item.selected) {
                        arrayList.add(item);
                    }
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(collectionViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineLambda(collectionViewModel4, arrayList, null, (byte) 1));
                return unit;
            case 10:
                CollectionViewModel closeViewModel = (CollectionViewModel) this.receiver;
                // Maps the popup ordinal to a dialog type: 0, 3 and 4 give 0, 1 gives 1, and 2
                // gives 2. Any other ordinal is reported as unreachable and returns null without
                // hiding the popup.
                int ordinal = ((CollectionPopup) closeViewModel.popupState.getValue()).ordinal();
                if (ordinal == 0) {
                    dialogType = 0;
                } else if (ordinal != 1) {
                    if (ordinal == 2) {
                        dialogType = 2;
                    } else {
                        if (ordinal != 3 && ordinal != 4) {
                            ErrorReporter.unreachable();
                            return none;
                        }
                        dialogType = 0;
                    }
                }
                // Type 0 skips analytics. For type 2, deleteActionName(2) is lowercased and sent
                // as dialog_type along with the ucid and the session id.
                if (dialogType != 0) {
                    TranslateAnalytics eventTracker = closeViewModel.analytics.eventTracker;
                    // Locale.ROOT keeps the lowercasing independent of the device language, for
                    // example the Turkish dotted and dotless i.
                    String lowerCase = CollectionEnumMappings.deleteActionName(dialogType).toLowerCase(Locale.ROOT);
                    ArrayMap eventParams = Analytics.newParams(eventTracker, 0);
                    eventParams.put("ucid", eventTracker.ucidProvider.getUcid());
                    Analytics.putPairs(eventParams, "sid", TranslateApp.sessionId, "dialog_type", lowerCase);
                    AppMetrica.reportEvent("collection_confirm_dialog_close", eventParams);
                }
                // Reached for every mapped ordinal, whether or not an event was sent.
                closeViewModel.hidePopup();
                return unit;
            case 11:
                // Cases 11 to 13 only set history view model flows: dialog shown, scroll position
                // 0, menu hidden.
                MutableStateFlow mutableStateFlow7 = ((CollectionHistoryViewModel) this.receiver).dialogVisible;
                Boolean shown = Boolean.TRUE;
                mutableStateFlow7.getClass();
                mutableStateFlow7.setValue(shown);
                return unit;
            case 12:
                MutableStateFlow mutableStateFlow8 = ((CollectionHistoryViewModel) this.receiver).scrollPosition;
                Integer zeroCount = 0;
                mutableStateFlow8.getClass();
                mutableStateFlow8.setValue(zeroCount);
                return unit;
            case 13:
                MutableStateFlow mutableStateFlow9 = ((CollectionHistoryViewModel) this.receiver).menuVisible;
                Boolean hidden = Boolean.FALSE;
                mutableStateFlow9.getClass();
                mutableStateFlow9.setValue(hidden);
                return unit;
            case 14:
                ((C3poHistoryFragment) this.receiver).getItemMenuViewModel().dismiss();
                return unit;
            case 15:
                CollectionViewModel collectionViewModel5 = (CollectionViewModel) this.receiver;
                // Reports the menu close with code 2 before closing.
                collectionViewModel5.analytics.reportMenuClose(2);
                collectionViewModel5.closeCollection();
                return unit;
            case 16:
                CollectionViewModel collectionViewModel6 = (CollectionViewModel) this.receiver;
                // Reports the share and closes the collection before building the link, so the
                // collection is already closed if the id check below fails.
                collectionViewModel6.analytics.eventTracker.reportCollectionShare(collectionViewModel6.currentState());
                collectionViewModel6.closeCollection();
                ContextHolder4 contextHolder4 = new ContextHolder4(TranslateApp.getAppContext());
                CollectionEntity shareEntity = collectionViewModel6.currentState();
                // The host comes from a string resource. The link gets the https scheme, the path
                // subscribe and a utm_source parameter before the collection id is appended.
                String string = contextHolder4.context.getString(2131952689);
                Uri uri = new Uri.Builder().path("subscribe").scheme("https").authority(string).appendQueryParameter("utm_source", "collection_share_android").build();
                String str;
                // Types two and three use their sourceCollectionId. Other types need a serverId: a
                // null one is reported and ends the call with null before any event is emitted.
                if (shareEntity.isTypeTwoOrThree()) {
                    str = shareEntity.sourceCollectionId;
                } else {
                    str = shareEntity.serverId;
                    if (str == null) {
                        ErrorReporter.report("Required value was null.");
                        return none;
                    }
                }
                // collection_id is appended after utm_source, so it is the second query parameter
                // of the shared link.
                String link = uri.buildUpon().appendQueryParameter("collection_id", str).build().toString();
                MutableStateFlow shareEvents = collectionViewModel6.contentState;
                ShareLinkEvent shareEvent = new ShareLinkEvent(link);
                // The link reaches the UI through contentState, the same flow cases 17 and 18 set.
                // A StateFlow ignores a value equal to its current one.
                shareEvents.setValue(shareEvent);
                return unit;
            case 17:
                CollectionViewModel collectionViewModel7 = (CollectionViewModel) this.receiver;
                MutableStateFlow entityEvents = collectionViewModel7.contentState;
                // Cases 17 and 18 both wrap the current entity, one as an event and one as an
                // action, replacing whatever contentState held.
                CollectionEntityEvent entityEvent = new CollectionEntityEvent(collectionViewModel7.currentState());
                entityEvents.setValue(entityEvent);
                return unit;
            case 18:
                CollectionViewModel collectionViewModel8 = (CollectionViewModel) this.receiver;
                MutableStateFlow actionEvents = collectionViewModel8.contentState;
                CollectionEntityAction entityAction = new CollectionEntityAction(collectionViewModel8.currentState());
                actionEvents.setValue(entityAction);
                return unit;
            case 19:
                CollectionViewModel collectionViewModel9 = (CollectionViewModel) this.receiver;
                collectionViewModel9.analytics.reportConfirmOpen(1);
                // Cases 19 and 20 report the confirm dialog opening with codes 1 and 2, then show
                // the delete or unsubscribe popup.
                collectionViewModel9.popupState.setValue(CollectionPopup.DELETE_COLLECTION);
                return unit;
            case 20:
                CollectionViewModel collectionViewModel10 = (CollectionViewModel) this.receiver;
                collectionViewModel10.analytics.reportConfirmOpen(2);
                collectionViewModel10.popupState.setValue(CollectionPopup.UNSUBSCRIBE_COLLECTION);
                return unit;
            case 21:
                CancellableContinuationImpl cancellableContinuation = ((r2d) this.receiver).b;
                // Resumes with ActionPerformed only while the continuation's state is a k5a. In
                // any other state the call does nothing.
                if (cancellableContinuation.getState$kotlinx_coroutines_core() instanceof k5a) {
                    cancellableContinuation.resumeWith(x2d.ActionPerformed);
                    return unit;
                }
                return unit;
            case 22:
                ((PermissionRequestState) this.receiver).requests.send(CollectionsKt.listOf(new NamedItem[]{ReadContactsPermission.INSTANCE, AdditionalPermission.INSTANCE}));
                return unit;
            case 23:
                // The only case that returns whatever the handler returns rather than Unit.
                return ((ActionHandler) this.receiver).perform();
            case 24:
                InputFormModel form = (InputFormModel) this.receiver;
                // Joins the selected words with single spaces, with no prefix, suffix or limit,
                // then lowercases them: Hello and World become hello world. The note's current
                // value is sent unchanged.
                form.events.send(new FormSubmitted(form.formId, CollectionsKt.joinToString((Iterable) form.selectedWords.state.getValue(), " ", "", "", -1, "...", null).toLowerCase(Locale.ROOT), (String) form.note.state.getValue()));
                return unit;
            case 25:
                ((InputFormModel) this.receiver).events.send(FormClosed.INSTANCE);
                return unit;
            case 26:
                ((PromptModel) this.receiver).events.send(PromptClosed.INSTANCE);
                return unit;
            case 27:
                PromptModel prompt = (PromptModel) this.receiver;
                prompt.events.send(new PromptConfirmed(prompt.target));
                return unit;
            case 28:
                DialogViewModel dialogViewModel = (DialogViewModel) this.receiver;
                // Commits the current text to input before hiding the dialog. The default branch
                // hides it without committing.
                dialogViewModel.input.update(((TextValue2) dialogViewModel.textState.getValue()).text.getText());
                dialogViewModel.dialogShown.setValue(Boolean.FALSE);
                return unit;
            default:
                ((DialogViewModel) this.receiver).dialogShown.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

/*
 * Acts as a single callable reference whose behaviour is chosen by the kind byte. invoke switches
 * on that byte and casts the stored receiver and its one argument. Depending on the branch, it
 * updates view-model state flows, applies commands to a subscription registry, launches coroutines
 * in the receiver's viewModelScope, or reports analytics events. Most branches return Unit. Kinds
 * 13 and 26 return a Boolean, and the default branch returns whatever TextEditor.failure or
 * ResultProvider.handle produces. Kinds 3, 5, 7, 8 and 28 throw IllegalStateException when
 * invoked.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.histvm.CollectionHistoryViewModel;
import unnamed.histlambda.OwnerEmitLambda;
import unnamed.histlambda.SessionSyncCoroutine;
import unnamed.histvm.HistoryEntity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.collection.ArrayMap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.translate.core.TranslateApp;
import unnamed.cmdreg.AddCommand;
import unnamed.cmdreg.ClearCommand;
import unnamed.cmdreg.Command;
import unnamed.cmdreg.Key;
import unnamed.cmdreg.NotifyCommand;
import unnamed.cmdreg.Registry;
import unnamed.cmdreg.RemoveCommand;
import unnamed.collsect.SectionAction;
import unnamed.suggestev.TrackEvent;
import unnamed.suggestev.TrackInfo;
import unnamed.arouter.CoroutineLambda;
import unnamed.arouter.ErrorCode;
import unnamed.arouter.EventSink;
import unnamed.arouter.TextEditor;

/**
 * Runs one of many bound actions, picked by kind. The receiver and the argument are cast to the
 * types that kind expects, so a mismatched pairing throws ClassCastException.
 * Kind 28, CollectionViewModel.onPublicSwitchChanged, is built as PublicSwitchAction.
 */
public final class ActionRouter extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one instance always runs the
     * same branch.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * every branch of invoke casts and uses.
     */
    public ActionRouter(int extraArgs, Object receiver, Class<?> owner, String member, String signature, int flags, byte kind) {
        super(extraArgs, receiver, owner, member, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ((EventSink) this.receiver).sendEvent((Event) arg);
                return Unit.INSTANCE;
            }
            // Applies a registry command. A null subscriptions map is the state ClearCommand
            // leaves behind. After that, an AddCommand completes its callback at once and runs its
            // key's action instead of storing it, and NotifyCommand and RemoveCommand skip the
            // map.
            case 1: {
                Registry r = (Registry) this.receiver;
                Command command = (Command) arg;
                Object notification;
                if (command instanceof AddCommand) {
                    Callbacks callback = ((AddCommand) command).callback;
                    Key key = ((AddCommand) command).key;
                    if (r.subscriptions == null) {
                        callback.invokeComplete();
                        key.action.invoke(key);
                    } else {
                        r.subscriptions.put(key, callback);
                        r.register(callback);
                    }
                } else if (command instanceof NotifyCommand) {
                    // The registry's own dispatch runs before the stored callbacks, which then
                    // receive the same payload in the map's iteration order.
                    notification = ((NotifyCommand) command).payload;
                    r.dispatch(notification);
                    if (r.subscriptions != null) {
                        Collection items = r.subscriptions.values();
                        if (items != null) {
                            for (Consumer3 callback : (Collection<Consumer3>) items) {
                                callback.accept(notification);
                            }
                        }
                    }
                } else if (command instanceof ClearCommand) {
                    if (r.subscriptions != null) {
                        // For each entry, the consumer is cancelled before its key's action runs.
                        // The map is set to null only after every entry has been handled.
                        for (Object item : r.subscriptions.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            Key key = (Key) entry.getKey();
                            Consumer3 consumer = (Consumer3) entry.getValue();

                            consumer.cancel();
                            key.action.invoke(key);
                        }
                    }
                    r.subscriptions = null;
                } else if (command instanceof RemoveCommand) {
                    // Removal drops only the map entry; unlike ClearCommand, it neither cancels
                    // the consumer nor runs the key's action.
                    Key key = ((RemoveCommand) command).key;
                    if (r.subscriptions != null) {
                        r.subscriptions.remove(key);
                    }
                } else {
                    // Any Command subclass other than the four handled above ends here; the null
                    // return is reached only if unreachable returns normally.
                    ErrorReporter.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((SuggestViewModel) this.receiver).translateState.setValue((TextValue2) arg);
                return Unit.INSTANCE;
            }
            case 3: {
                throw new IllegalStateException("ActionRouter kind 3 waits in ActionRouterRest");
            }
            case 4: {
                // The argument is an item id. The list is walked backwards from its end, so when
                // several items share the id, the last one is picked.
                SuggestViewModel r3 = (SuggestViewModel) this.receiver;
                List items2 = (List) r3.itemsState.getValue();
                String uri = (String) arg;
                ListIterator iterator2 = items2.listIterator(items2.size());
                SuggestItem suggestItem = null;
                while (true) {
                    if (iterator2.hasPrevious()) {
                        Object obj = iterator2.previous();
                        if (Intrinsics.areEqual(((SuggestItem) obj).getId(), uri)) {
                            suggestItem = (SuggestItem) obj;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // A match that is not a TrackInfo, or no match at all, leaves trackInfo null and
                // the branch does nothing.
                TrackInfo trackInfo = (TrackInfo) (suggestItem instanceof TrackInfo ? suggestItem : null);
                if (trackInfo != null) {
                    // On a TrackInfo match, three things happen in order: a TrackEvent is emitted,
                    // an analytics coroutine is launched on ioDispatcher, and the history bus is
                    // signalled. tryEmit results are ignored, so a full buffer drops the event
                    // silently.
                    r3.eventBus.tryEmit(new TrackEvent(trackInfo.text, trackInfo.translation, trackInfo.sourceLang, trackInfo.targetLang));
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r3), r3.ioDispatcher, CoroutineStart.DEFAULT, new AnalyticsEventReporter(r3, null, (byte) 2));
                    r3.historyBus.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ((ParallelExecutor) this.receiver).queryText.set(null, (String) arg);
                return Unit.INSTANCE;
            }
            case 9: {
                CollectionSelectionViewModel r7 = (CollectionSelectionViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = r7.currentHistoryState;
                TextValue2 textValue2 = (TextValue2) arg;
                // The new history value is stored before refreshCollectionFlag runs.
                mutableStateFlow2.setValue(textValue2);
                r7.refreshCollectionFlag();
                return Unit.INSTANCE;
            }
            case 10: {
                NameEditor r8 = (NameEditor) this.receiver;
                String str = (String) arg;
                // The name is stored even when there is no dataHolder; validation runs only when
                // one is present.
                r8.nameState.set(null, str);
                DataHolder dataHolder = r8.dataHolder;
                if (dataHolder != null) {
                    dataHolder.validateName(str);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CollectionListViewModel r9 = (CollectionListViewModel) this.receiver;
                long localeId = ((Number) arg).longValue();
                Map sections = r9.sectionsByKey;
                // The containsKey check is needed because MapsKt.getValue throws
                // NoSuchElementException for a missing key; an unknown id is simply ignored. Kind
                // 15 repeats this lookup and differs only in passing 0 instead of 2 to
                // SectionAction.
                if (sections.containsKey(localeId)) {
                    CollectionEntity section = (CollectionEntity) kotlin.collections.MapsKt.getValue(sections, localeId);
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r9), r9.navigator, CoroutineStart.DEFAULT, new SectionAction(r9, section, null, (byte) 2));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ((CollectionListViewModel) this.receiver).selectSection((String) arg);
                return Unit.INSTANCE;
            }
            // Buckets a list position: below itemCount gives ordinal 1, below itemCount plus
            // headerCount gives 2, anything further gives 3. For example, with 5 items and 2
            // headers, position 4 gives 1, positions 5 and 6 give 2, and position 7 gives 3.
            case 13: {
                CollectionListViewModel r10 = (CollectionListViewModel) this.receiver;
                int position = ((Number) arg).intValue();
                String currentSection = (String) r10.sectionFlow.getValue();
                int itemCount = r10.getItemCount();
                int headerEnd = r10.getHeaderCount() + itemCount;
                int typeOrdinal = 3;
                if (position < itemCount) {
                    typeOrdinal = 1;
                } else if (position < headerEnd) {
                    typeOrdinal = 2;
                }
                String sectionType = CollectionEnumMappings.collectionTypeName(typeOrdinal);
                // Returns a boxed Boolean, true when the section name for this position differs
                // from the one held in sectionFlow.
                return !Intrinsics.areEqual(currentSection, sectionType);
            }
            case 14: {
                // Uses the same bucketing as kind 13 but writes the resulting section name into
                // sectionFlow instead of comparing.
                CollectionListViewModel r11 = (CollectionListViewModel) this.receiver;
                int position2 = ((Number) arg).intValue();
                MutableStateFlow sectionFlow = r11.sectionFlow;
                int itemCount2 = r11.getItemCount();
                int headerEnd2 = r11.getHeaderCount() + itemCount2;
                int typeOrdinal2 = 3;
                if (position2 < itemCount2) {
                    typeOrdinal2 = 1;
                } else if (position2 < headerEnd2) {
                    typeOrdinal2 = 2;
                }
                String sectionType2 = CollectionEnumMappings.collectionTypeName(typeOrdinal2);
                sectionFlow.setValue(sectionType2);
                return Unit.INSTANCE;
            }
            case 15: {
                CollectionListViewModel r12 = (CollectionListViewModel) this.receiver;
                long localeId2 = ((Number) arg).longValue();
                Map sections2 = r12.sectionsByKey;
                if (sections2.containsKey(localeId2)) {
                    CollectionEntity section2 = (CollectionEntity) kotlin.collections.MapsKt.getValue(sections2, localeId2);
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r12), r12.navigator, CoroutineStart.DEFAULT, new SectionAction(r12, section2, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CollectionViewModel r13 = (CollectionViewModel) this.receiver;
                String str2 = (String) arg;
                // Both null and "" leave dataVersionChanged false.
                r13.dataVersionChanged = !(str2 == null || str2.length() == 0);
                r13.queryState.setValue(str2);
                return Unit.INSTANCE;
            }
            case 17: {
                CollectionViewModel r14 = (CollectionViewModel) this.receiver;
                String str3 = (String) arg;
                // The argument is the language filter, which may be null. The state is set first,
                // and analytics is reported only for a non-null value.
                r14.errorState.setValue(str3);
                if (str3 != null) {
                    CollectionDialogReporter stateStore = r14.analytics;
                    CollectionEntity currentEntity = r14.currentState();
                    TranslateAnalytics tracker = stateStore.eventTracker;
                    ArrayMap params = Analytics.newParams(tracker, 0);
                    params.put("ucid", tracker.ucidProvider.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    TranslateAnalytics.putCollectionInfo(params, currentEntity);
                    params.put("language", str3);
                    // initializeOnce runs before reportEvent in this branch and in kind 20.
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("collection_lang_filter_tap", params);
                }
                ArrayList arrayList = r14.viewItems;
                // The refresh coroutine is launched for a null filter as well, with the current
                // viewItems list.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r14), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshItemsBlock(r14, arrayList, str3, null));
                return Unit.INSTANCE;
            }
            case 18: {
                CollectionViewModel r15 = (CollectionViewModel) this.receiver;
                long localeId3 = ((Number) arg).longValue();
                ConfigProvider currentConfig = (ConfigProvider) r15.contentItemsState.getValue();
                // Works on a copy of the config list, so the state flow's list is not mutated in
                // place; the edited copy is published through setItems.
                ArrayList items2 = new ArrayList<>(currentConfig.getConfig());
                // cursor is incremented before the id test, so a match is at cursor - 1. For ids
                // [7, 9, 4] and argument 9, cursor is 2 at the match, giving itemIndex 1. An
                // absent id leaves itemIndex at -1, and the get below throws
                // IndexOutOfBoundsException.
                int itemIndex = -1, cursor = 0;
                for (Object candidate : items2) {
                    cursor++;
                    if (((CollectionRecordItem) candidate).id == localeId3) {
                        itemIndex = cursor - 1;
                        break;
                    }
                }
                CollectionRecordItem item = (CollectionRecordItem) items2.get(itemIndex);
                // In expanded mode, a tap flips the item's selected flag and moves counterState by
                // +1 or -1 to match. Otherwise it reports a navigate event and opens the record in
                // a coroutine on ioDispatcher.
                if (((Boolean) r15.expandedState.getValue()).booleanValue()) {
                    CollectionRecordItem item2 = item.withSelected(!item.selected);
                    if (item2.selected) {
                        MutableStateFlow scrollPositionState = r15.counterState;
                        scrollPositionState.setValue(Integer.valueOf(((Number) scrollPositionState.getValue()).intValue() + 1));
                    } else {
                        MutableStateFlow scrollPositionState2 = r15.counterState;
                        scrollPositionState2.setValue(Integer.valueOf(((Number) scrollPositionState2.getValue()).intValue() - 1));
                    }
                    items2.set(itemIndex, item2);
                    r15.setItems(items2);
                } else {
                    CollectionDialogReporter stateStore2 = r15.analytics;
                    CollectionEntity currentEntity2 = r15.currentState();
                    EventInfo recordEntity = item.record;
                    stateStore2.eventTracker.reportCollectionRecordNavigate(currentEntity2, recordEntity);
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r15), r15.ioDispatcher, CoroutineStart.DEFAULT, new CoroutineLambda(r15, item, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                CollectionViewModel r16 = (CollectionViewModel) this.receiver;
                long localeId4 = ((Number) arg).longValue();
                // Searches viewItems, not contentItemsState. The first item with the id is removed
                // with SWIPE placement and the method returns at once.
                ArrayList pendingItems = r16.viewItems;
                int size = pendingItems.size();
                int index = 0;
                while (index < size) {
                    CollectionRecordItem candidate = (CollectionRecordItem) pendingItems.get(index);
                    index++;
                    if (candidate.id == localeId4) {
                        r16.removeItem(candidate, ViewPlacement.SWIPE);
                        return Unit.INSTANCE;
                    }
                }
                // Reached only when no item in viewItems has the id.
                Failures.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            case 20: {
                CollectionViewModel r17 = (CollectionViewModel) this.receiver;
                int position3 = ((Number) arg).intValue();
                ConfigProvider currentConfig2 = (ConfigProvider) r17.contentItemsState.getValue();
                // The argument is a position, not an id. An out-of-range position makes get throw.
                CollectionRecordItem collectionItem = (CollectionRecordItem) currentConfig2.getConfig().get(position3);
                r17.dispatcher.select(collectionItem, "SELECTED_COLLECTION_FAVORITES_ITEM");
                r17.menuState.setValue(CollectionStateType.TRANSLATION_ITEM_MENU);
                CollectionDialogReporter stateStore3 = r17.analytics;
                CollectionEntity currentEntity3 = r17.currentState();
                EventInfo recordEntity2 = collectionItem.record;
                TranslateAnalytics tracker2 = stateStore3.eventTracker;
                ArrayMap params2 = Analytics.newParams(tracker2, 0);
                params2.put("ucid", tracker2.ucidProvider.getUcid());
                params2.put("sid", TranslateApp.sessionId);
                TranslateAnalytics.putCollectionInfo(params2, currentEntity3);
                TranslateAnalytics.putRecordInfo(params2, recordEntity2);
                AppMetricaReporter.initializeOnce();
                AppMetrica.reportEvent("collection_record_menu_open", params2);
                return Unit.INSTANCE;
            }
            case 21: {
                C3poHistoryFragment r18 = (C3poHistoryFragment) this.receiver;
                String threadId = (String) arg;
                // The tag lookup keeps a second menu dialog from opening while one is already
                // attached under the same tag.
                if (r18.getParentFragmentManager().findFragmentByTag("HistoryItemMenuDialog") == null) {
                    ItemMenuDialog dialog = new ItemMenuDialog();
                    dialog.setArguments(BundleUtils.bundleOf(new Pair2("thread_id", threadId)));
                    dialog.show(r18.getParentFragmentManager(), "HistoryItemMenuDialog");
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CollectionHistoryViewModel r19 = (CollectionHistoryViewModel) this.receiver;
                long itemId2 = ((Number) arg).longValue();
                // Kinds 22 to 27 all resolve the long argument through findItemById. This one
                // selects the entity and then restores it with SWIPE placement.
                HistoryEntity historyEntity = r19.findItemById(itemId2);
                r19.selectionDispatcher.select(historyEntity, "SELECTED_COLLECTION_HISTORY_ITEM");
                r19.restoreItem(historyEntity, ViewPlacement.SWIPE);
                return Unit.INSTANCE;
            }
            case 23: {
                CollectionHistoryViewModel r20 = (CollectionHistoryViewModel) this.receiver;
                long itemId3 = ((Number) arg).longValue();
                HistoryEntity localeId5 = r20.findItemById(itemId3);
                r20.selectionDispatcher.select(localeId5, "SELECTED_COLLECTION_HISTORY_ITEM");
                // Selection is enabled only when the entity's count is above zero, the same test
                // kind 26 returns.
                r20.selectionEnabled.set(null, Boolean.valueOf(localeId5.count > 0));
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r20), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnerEmitLambda(r20, null, (byte) 2));
                return Unit.INSTANCE;
            }
            case 24: {
                CollectionHistoryViewModel r21 = (CollectionHistoryViewModel) this.receiver;
                HistoryFilter filter = (HistoryFilter) arg;
                r21.selectionDispatcher.select(filter, "SELECTED_COLLECTION_HISTORY_FILTER");
                r21.filterState.set(null, filter);
                HistoryAnalytics analytics = r21.analytics;
                // Locale.ROOT keeps the lowercased tab name the same on every device locale.
                // Unlike kinds 17 and 20, this branch builds its params directly and does not call
                // initializeOnce before reporting.
                String tabName = filter.toString().toLowerCase(Locale.ROOT);
                TranslateAnalytics tracker3 = analytics.eventTracker;
                ArrayMap params3 = new ArrayMap(0);
                params3.put("ucid", tracker3.ucidProvider.getUcid());
                Analytics.putPairs(params3, "sid", TranslateApp.sessionId, "tab", tabName);
                AppMetrica.reportEvent("history_tab_changed", params3);
                return Unit.INSTANCE;
            }
            case 25: {
                CollectionHistoryViewModel r22 = (CollectionHistoryViewModel) this.receiver;
                long itemId4 = ((Number) arg).longValue();
                HistoryEntity historyEntity2 = r22.findItemById(itemId4);
                // Hands the found entity and the view model to SessionSyncCoroutine in
                // viewModelScope.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r22), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionSyncCoroutine(historyEntity2, r22, null));
                return Unit.INSTANCE;
            }
            case 26: {
                CollectionHistoryViewModel r23 = (CollectionHistoryViewModel) this.receiver;
                long itemId5 = ((Number) arg).longValue();
                HistoryEntity historyEntity3 = r23.findItemById(itemId5);
                // A predicate branch: it returns a boxed Boolean rather than Unit.
                return historyEntity3.count > 0;
            }
            case 27: {
                CollectionHistoryViewModel r24 = (CollectionHistoryViewModel) this.receiver;
                long itemId6 = ((Number) arg).longValue();
                HistoryEntity historyEntity4 = r24.findItemById(itemId6);
                // The false flag is passed straight to deleteEntity.
                r24.deleteEntity(historyEntity4, false);
                return Unit.INSTANCE;
            }
            // These kinds may be constructed, but invoking them throws IllegalStateException with
            // the message shown.
            case 28: {
                throw new IllegalStateException("ActionRouter kind 28 is built as PublicSwitchAction");
            }
            case 7:
            case 8:
                throw new IllegalStateException("ActionRouter kind " + this.kind + " is ZoomTapAction");
            case 5:
                throw new IllegalStateException("ActionRouter kind " + this.kind + " waits in ActionRouterRest");
            default: {
                // Covers every kind without its own case, including negative bytes and values
                // above 28. Any argument that is not a RemoteFailure, null included because
                // instanceof is false for null, yields an UNKNOWN failure with an empty message.
                ResultProvider r26 = (ResultProvider) this.receiver;
                if (!(arg instanceof RemoteFailure)) {
                    return TextEditor.failure(ErrorCode.UNKNOWN, "");
                }
                return r26.handle(arg);
            }
        }
    }

}

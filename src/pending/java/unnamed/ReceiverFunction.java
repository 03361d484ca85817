/*
 * A two-argument function reference in which the kind byte selects the call that invoke(obj, obj2)
 * makes on the receiver stored by FunctionReferenceImpl. Each branch casts both arguments and the
 * receiver to the types its kind expects, so pairing a kind with the wrong receiver fails with
 * ClassCastException. Suspending kinds take a Continuation as the second argument and hand the
 * COROUTINE_SUSPENDED marker straight back to their caller. The general constructor sets kind
 * explicitly, while the two narrower ones fix kind 20 for a Room transaction and kind 19 for
 * histogram recording.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.quark.utils.Disposable;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.collections.immutable.ImmutableList;
import androidx.collection.ArrayMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Map;

import ru.yandex.translate.core.TranslateApp;

public final class ReceiverFunction extends FunctionReferenceImpl implements Function2 {
    // Selects which bound function this reference forwards to in invoke().
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String key = (String) obj;
                boolean booleanValue = (Boolean) obj2;
                // Unboxing obj2 throws NullPointerException if it is null.
                return ((PrefsStore) this.receiver).putBoolean(key, booleanValue);
            }
            case 1: {
                String key = (String) obj;
                int intValue = ((Number) obj2).intValue();
                // Unlike putBoolean, putInt takes the value before the key.
                return ((PrefsStore) this.receiver).putInt(intValue, key);
            }
            case 2: {
                String key = (String) obj;
                long longValue = ((Number) obj2).longValue();
                // Any Number is accepted and narrowed with longValue(), so an Integer argument
                // also works.
                return ((PrefsStore) this.receiver).putLong(longValue, key);
            }
            case 8: {
                Account2 account = (Account2) obj;
                Continuation continuation = (Continuation) obj2;
                DeeplinkController deeplinkController = (DeeplinkController) this.receiver;
                AccountAction accountAction = deeplinkController.accountAction;
                // SessionNone means there is no session yet, so a new action job is always
                // launched for the account.
                boolean isNone = Intrinsics.areEqual(accountAction, SessionNone.INSTANCE);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result;
                if (isNone) {
                    // runInScope returns COROUTINE_SUSPENDED when the job suspends; that marker
                    // must be returned unchanged so the coroutine machinery can resume the caller
                    // later, otherwise the branch finishes with Unit.
                    result = ComposableCache.runInScope(new SuspendingActionJob(deeplinkController, account, null, (byte) 1), continuation);
                    if (result == coroutineSingletons) {
                        return result;
                    }
                } else {
                    // Any action other than SessionNone or SessionActive is reported, and the call
                    // yields null.
                    if (!(accountAction instanceof SessionActive)) {
                        ErrorReporter.report();
                        return null;
                    }
                    SessionActive sessionActive = (SessionActive) accountAction;
                    Account2 current = sessionActive.account;
                    AccountNone accountNone = AccountNone.INSTANCE;
                    // The accounts match when both are the AccountNone singleton or both are
                    // ResolvedAccount with equal ids; the active session then continues and its
                    // result is returned directly. Any other pair, such as AccountNone against a
                    // ResolvedAccount, starts a fresh job.
                    if (current == accountNone && account == accountNone ? true
                            : current instanceof ResolvedAccount && account instanceof ResolvedAccount
                                    ? Intrinsics.areEqual(((ResolvedAccount) current).id, ((ResolvedAccount) account).id) : false) {
                        return deeplinkController.continueSession(sessionActive, account, continuation);
                    }
                    result = ComposableCache.runInScope(new SuspendingActionJob(deeplinkController, account, null, (byte) 1), continuation);
                    if (result == coroutineSingletons) {
                        return result;
                    }
                }
                result = unit;
                return result;
            }
            case 10: {
                String messageId = (String) obj;
                Verdict verdict = (Verdict) obj2;
                SuggestViewModel suggestViewModel = (SuggestViewModel) this.receiver;
                suggestViewModel.getClass();
                // Toggles the dislike: a current DislikeVerdict is cleared to null, and anything
                // else, including null or another verdict, becomes DislikeVerdict.
                Verdict newVerdict = Intrinsics.areEqual(verdict, DislikeVerdict.INSTANCE) ? null : DislikeVerdict.INSTANCE;
                if (Intrinsics.areEqual(verdict, DislikeVerdict.INSTANCE)) {
                    suggestViewModel.analytics.reporter.logReverted("c3po", "dislike", "like dislike", null, null, messageId, null, null, null);
                } else {
                    suggestViewModel.analytics.reporter.logSubmitted("c3po", "dislike", "like dislike", messageId, null, null, null);
                    // Only a new dislike is emitted on dislikeEvents; reverting one just logs the
                    // revert.
                    suggestViewModel.dislikeEvents.emit(messageId);
                }
                // The stored verdict is updated after logging in both branches.
                suggestViewModel.setVerdict(messageId, newVerdict);
                return unit;
            }
            case 12: {
                String code = (String) obj;
                String message = (String) obj2;
                ((ErrorMapper) this.receiver).getClass();
                if (code != null) {
                    // Hash comparisons filter the code before equals, so only the three listed
                    // codes are checked by content.
                    int hashCode = code.hashCode();
                    if (hashCode != -1567968963) {
                        if (hashCode != -154594663) {
                            // GET_NO_CREDENTIALS is the only code that yields
                            // MissingCredentialError; the two other named codes, a null code and
                            // any unknown code all produce the same CredentialError(message, 0).
                            if (hashCode == 1996705159 && code.equals("GET_NO_CREDENTIALS")) {
                                return new MissingCredentialError(message);
                            }
                        } else if (code.equals("GET_INTERRUPTED")) {
                            return new CredentialError(message, 0);
                        }
                    } else if (code.equals("GET_CANCELED_TAG")) {
                        return new CredentialError(message, 0);
                    }
                }
                return new CredentialError(message, 0);
            }
            case 13: {
                String code = (String) obj;
                String message = (String) obj2;
                ((ErrorMapper) this.receiver).getClass();
                // The getClass() call only forces a NullPointerException for a null receiver; the
                // mapping itself is static, and kinds 13 and 14 behave identically.
                return ErrorMapper.map(code, message);
            }
            case 14: {
                String code = (String) obj;
                String message = (String) obj2;
                ((ErrorMapper) this.receiver).getClass();
                return ErrorMapper.map(code, message);
            }
            // Scrolls to the two coordinates through scrollWithOffset with its flag false; kind 16
            // passes the same pair to scrollBy instead.
            case 15:
                ((ScrollableView) this.receiver).scrollWithOffset(((Number) obj).intValue(), ((Number) obj2).intValue(), false);
                return unit;
            case 16:
                ((ScrollableView) this.receiver).scrollBy(((Number) obj).intValue(), ((Number) obj2).intValue());
                return unit;
            case 17: {
                Track previous = (Track) obj;
                Track next = (Track) obj2;
                TrackState trackState = (TrackState) this.receiver;
                // Only an active state reacts, and only when the enabled flag differs between the
                // previous and next track; otherwise nothing changes.
                if (trackState.active) {
                    boolean enabled = next.isEnabled();
                    if (enabled != previous.isEnabled()) {
                        if (enabled) {
                            Ref.ObjectRef holder = new Ref.ObjectRef();
                            // The dispatcher may leave a Disposable in holder during traversal; if
                            // it does, that Disposable is attached and kept as the subscription,
                            // otherwise the subscription becomes null.
                            LocaleEntryFactory.traverse(trackState, new LambdaDispatcher(holder, trackState, (byte) 24));
                            Disposable disposable = (Disposable) holder.element;
                            if (disposable != null) {
                                disposable.attach();
                            } else {
                                disposable = null;
                            }
                            trackState.subscription = disposable;
                        } else {
                            // Disabling releases any current subscription and clears it, so a
                            // later enable starts from nothing.
                            Disposable disposable = trackState.subscription;
                            if (disposable != null) {
                                disposable.release();
                            }
                            trackState.subscription = null;
                        }
                    }
                }
                return unit;
            }
            case 18: {
                ItemGrid grid = (ItemGrid) obj;
                int position = ((Number) obj2).intValue();
                SelectableCheck check = (SelectableCheck) this.receiver;
                check.getClass();
                boolean selectable;
                // The short-circuit keeps getItem from being called for header positions, which
                // always count as not selectable.
                if (!grid.isHeader(position) && grid.getItem(position).isSelectable()) {
                    selectable = true;
                } else {
                    selectable = false;
                }
                // The outcome is kept in lastResult and also returned boxed.
                check.lastResult = selectable;
                return selectable;
            }
            case 19: {
                Payload histogram = (Payload) obj;
                Context2 samples = (Context2) obj2;
                HistogramRecorder histogramRecorder = (HistogramRecorder) this.receiver;
                RecorderHolder holder = histogramRecorder.holder;
                CapabilityTypeRegistry registry = (CapabilityTypeRegistry) (holder == null ? null : holder).delegate;
                String group = histogramRecorder.group;
                String source = histogramRecorder.source;
                String name = histogram.name;
                // Without a group the samples go to record; with one they go to recordInGroup.
                // Both are keyed by the recorder's source and the histogram's name.
                if (group == null) {
                    registry.record(source, name, samples);
                } else {
                    registry.recordInGroup(group, source, name, samples);
                }
                return unit;
            }
            case 20: {
                Function1 block = (Function1) obj;
                Continuation continuation = (Continuation) obj2;
                // Runs block inside a Room transaction and returns its result or the suspension
                // marker.
                return androidx.room.RoomDatabaseKt.withTransaction((androidx.room.RoomDatabase) this.receiver, block, continuation);
            }
            case 9: case 11: case 21:
                // Invoking any of these kinds always throws, with the kind in the message.
                throw new IllegalStateException("ReceiverFunction kind " + this.kind + " waits in ReceiverFunctionRest");
            default: {
                HomonymGroup group = (HomonymGroup) obj;
                HomonymAction action = (HomonymAction) obj2;
                ImmutableList items = group.items;
                int blockNumber = group.blockNumber;
                HomonymController homonymController = (HomonymController) this.receiver;
                AnalyticsHolder analyticsHolder = homonymController.analyticsHolder;
                StateHolder groupsState = homonymController.groups;
                MutableSharedFlow events = homonymController.events;
                // Marks the clicked example: in the stored group whose blockNumber matches, each
                // item is copied with its flag true only at exampleIndex. For example,
                // exampleIndex 1 over three items gives false, true, false.
                if (action instanceof ExampleClickEvent) {
                    int exampleIndex = ((ExampleClickEvent) action).index;
                    Object expected;
                    ArrayList updated;
                    do {
                        Object value;
                        // Optimistic update: the new list is built from a snapshot and stored only
                        // if the state still holds that snapshot; otherwise the loop rebuilds from
                        // the fresh value, so a concurrent write is not overwritten.
                        expected = value = groupsState.getValue();
                        Iterable iterable = (ImmutableList) value;
                        updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (HomonymGroup homonymGroup : (Iterable<HomonymGroup>) iterable) {
                            if (homonymGroup.blockNumber == blockNumber) {
                                Iterable groupItems = homonymGroup.items;
                                ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
                                int index = 0;
                                for (Object item : groupItems) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        // index turns negative only after int overflow, and that
                                        // case is routed to CollectionErrors.throwIndexOverflow.
                                        CollectionErrors.throwIndexOverflow();
                                        throw null;
                                    }
                                    copies.add(HomonymItem.copy((HomonymItem) item, index == exampleIndex, 0, 0, null, 29));
                                    index = nextIndex;
                                }
                                homonymGroup = HomonymGroup.copy(homonymGroup, ListConverter.toPersistent(copies), false, 239);
                            }
                            updated.add(homonymGroup);
                        }
                    } while (!groupsState.compareAndSet(expected, ListConverter.toPersistent(updated)));
                    TranslateAnalytics translateAnalytics = analyticsHolder.analytics;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    // The click is reported after the state update, with the ucid, the session id,
                    // the block number and the clicked index.
                    params.put("ucid", translateAnalytics.ucidProvider.getUcid());
                    Analytics.putPairs(params, "sid", TranslateApp.sessionId, blockNumber, "translation_block_num");
                    params.put("translation_num", exampleIndex);
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("homonym_example_click", params);
                } else if (action instanceof SelectEvent) {
                    // Selection records the block and emits the selected item's text and payload
                    // keyed by the group; nothing happens when the group has no selected item.
                    HomonymItem selected = group.selectedItem();
                    if (selected != null) {
                        homonymController.selectedBlock = blockNumber;
                        events.tryEmit(new TitledPayloadEntry(selected.text, selected.payload, ServiceLocator3.keyOf(group)));
                    }
                } else if (action instanceof EmptySpec) {
                    HomonymItem selected = group.selectedItem();
                    // This and the two open-style branches below emit only for a selected item
                    // with non-null text, while ItemEvent emits even when the text is null.
                    if (selected != null) {
                        String text = selected.text;
                        if (text != null) {
                            events.tryEmit(new ExampleLinkEvent(ServiceLocator3.keyOf(group), text));
                        }
                    }
                } else if (action instanceof OpenEvent) {
                    HomonymItem selected = group.selectedItem();
                    if (selected != null) {
                        String text = selected.text;
                        if (text != null) {
                            events.tryEmit(new ExampleOpenEvent(ServiceLocator3.keyOf(group), text));
                        }
                    }
                } else if (action instanceof ItemEvent) {
                    HomonymItem selected = group.selectedItem();
                    if (selected != null) {
                        events.tryEmit(new HomonymLinkEvent(selected.text, selected.link, ServiceLocator3.keyOf(group)));
                    }
                } else if (action instanceof DetailsEvent) {
                    HomonymItem selected = group.selectedItem();
                    if (selected != null) {
                        String text = selected.text;
                        if (text != null) {
                            events.tryEmit(new HomonymOpenEvent(ServiceLocator3.keyOf(group), text));
                        }
                    }
                } else if (action instanceof ToggleEvent) {
                    Object expected;
                    ArrayList updated;
                    do {
                        Object value;
                        expected = value = groupsState.getValue();
                        Iterable iterable = (ImmutableList) value;
                        updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (HomonymGroup homonymGroup : (Iterable<HomonymGroup>) iterable) {
                            if (homonymGroup.blockNumber == blockNumber) {
                                // Every item of the incoming group, not of the stored copy, is
                                // recorded as seen when a tracker exists, and the stored group's
                                // items are rebuilt with buildItems in the incoming group's mode.
                                for (HomonymItem item : (Iterable<HomonymItem>) items) {
                                    TrackerRef tracker = homonymController.tracker;
                                    if (tracker != null) {
                                        String text = item.text;
                                        ((SeenRegistry) tracker.value).seenItems.record(text);
                                    }
                                }
                                homonymGroup = HomonymGroup.copy(homonymGroup, homonymController.buildItems(items, group.mode), false, 207);
                            }
                            updated.add(homonymGroup);
                        }
                    } while (!groupsState.compareAndSet(expected, ListConverter.toPersistent(updated)));
                    // Reported as open_homonym_card with the same ucid, session and block number
                    // keys as the click event, but no index.
                    TranslateAnalytics translateAnalytics = analyticsHolder.analytics;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    params.put("ucid", translateAnalytics.ucidProvider.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    params.put("translation_block_num", blockNumber);
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("open_homonym_card", params);
                } else {
                    // An unknown action is reported, and null is returned instead of Unit.
                    ErrorReporter.report();
                    unit = null;
                }
                return unit;
            }
        }
    }

    /**
     * Binds kind 20 to RoomDatabaseKt.withTransaction with the database as receiver; arity 2
     * covers the block and the continuation.
     */
    public ReceiverFunction(androidx.room.RoomDatabase database) {
        super(2, database, androidx.room.RoomDatabaseKt.class, "withTransaction", "withTransaction(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        this.kind = 20;
    }

    /**
     * General form: the first six arguments go to FunctionReferenceImpl, and kind picks the branch
     * in invoke, so target must have the type that branch casts the receiver to.
     */
    public ReceiverFunction(int arity, Object target, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, target, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds kind 19 to recordDeltaWithLogging; target must be a HistogramRecorder for invoke to
     * cast it.
     */
    public ReceiverFunction(Object target) {
        super(2, target, HistogramRecorder.class, "recordDeltaWithLogging", "recordDeltaWithLogging(Lcom/yandex/pulse/histogram/HistogramBase;Lcom/yandex/pulse/histogram/HistogramSamples;)V", 0);
        this.kind = 19;
    }
}

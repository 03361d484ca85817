/*
 * Packs many zero-argument actions into one Kotlin function reference. The opcode, fixed at
 * construction, picks which branch of invoke runs, and each branch casts the bound receiver to the
 * type that branch needs. Branches call view-model and fragment methods, launch coroutines on a
 * view model's scope, emit events to shared flows, and rewrite feedback state through
 * compare-and-set loops. Others write a timestamp to SharedPreferences or post web view events.
 * Callers must pair each opcode with a receiver of the matching type.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.yandex.quark.utils.Disposable;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;
import unnamed.webview.WebEvent;
import unnamed.cookierefresh.AppDirs;

public final class ActionDispatcher2 extends FunctionReferenceImpl implements Function0  {
    // Selects which bound function this reference forwards to.
    public final byte opcode;

    /**
     * Passes the reflection metadata straight to FunctionReferenceImpl, which keeps thisObj as
     * receiver. thisObj must be of the type that the chosen opcode's branch casts to, or invoke
     * fails with ClassCastException.
     */
    public ActionDispatcher2(int argCount, Object thisObj, Class thisCls, String name, String sig, int flags, byte opcode) {
        super(argCount, thisObj, thisCls, name, sig, flags);
        this.opcode = opcode;
    }

    /**
     * Binds the fragment under the name navigateCollectionsTab with signature ()V and fixes opcode
     * 11, so invoke posts CollectionsTabEvent to the fragment's stateHolder.
     */
    public ActionDispatcher2(TranslationFragment fragment) {
        super(0, fragment, TranslationFragment.class, "navigateCollectionsTab", "navigateCollectionsTab()V", 0);
        this.opcode = 11;
    }

    /**
     * Each call rereads this.receiver, so the action always works on the object bound at
     * construction. A negative opcode also reaches the default branch.
     */
    @Override
    public final Object invoke() {
        // Branches return Unit.INSTANCE, except 3, 14 and 15, which return null when their stored value is
        // missing. Any opcode above 26 falls to the default branch, which expects a
        // WebViewController receiver.
        switch (opcode) {
            case 0:
                ((TranslatorViewModel) this.receiver).updateButtonState();
                return Unit.INSTANCE;
            case 1:
                ((TranslatorViewModel) this.receiver).restartTranslation();
                return Unit.INSTANCE;
            case 2:
                ((Resettable) this.receiver).reset();
                return Unit.INSTANCE;
            case 4: {
                CollectionSelectionViewModel vm = (CollectionSelectionViewModel) this.receiver;
                // Starts CollectionSelectionJob of kind 3 on the view model's own scope and
                // coroutineDispatcher, then returns at once without waiting for the job.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), vm.coroutineDispatcher, CoroutineStart.DEFAULT, new CollectionSelectionJob(vm, null, (byte) 3));
                return Unit.INSTANCE;
            }
            case 5: {
                CollectionSelectionViewModel vm = (CollectionSelectionViewModel) this.receiver;
                final String currentValue = vm.currentHistoryState.getValue().text.getText();
                // The coroutine starts only when the current history text has a non-whitespace
                // character: "" or "  " launches nothing. EmptyCoroutineContext adds nothing to
                // the context, so the scope's own context decides where the coroutine runs.
                if (!kotlin.text.StringsKt.isBlank(currentValue)) {
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectCollectionSuspend(vm, null, (byte) 0));
                }

                return Unit.INSTANCE;
            }
            case 6: {
                ((CollectionSelectionViewModel) this.receiver).openCollectionSelection();
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow selectedFolderState = ((CollectionSelectionViewModel) this.receiver).selectedFolderState;
                // Writing NoFolder into the state flow clears the selected folder for every
                // collector of selectedFolderState.
                selectedFolderState.setValue(NoFolder.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ActionHandler handler = (ActionHandler) this.receiver;
                // The handler's stored action is given the handler itself as its argument.
                handler.action.invoke(handler);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultDispatcher holder = ((TranslationFragment) this.receiver).stateHolder;
                // When stateHolder is null, the settings tab event is dropped and nothing else
                // happens.
                if (holder != null) {
                    holder.update(SettingsTabEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((TranslationFragment) this.receiver).requestStoragePermissionAndSave();
                return Unit.INSTANCE;
            case 11: {
                ResultDispatcher holder = ((TranslationFragment) this.receiver).stateHolder;
                if (holder != null) {
                    holder.update(CollectionsTabEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TranslationFeedbackViewModel tracker = (TranslationFeedbackViewModel) this.receiver;
                MutableSharedFlow channel = tracker.channel;
                // The query joins the pagination flow's current items with single spaces, then
                // lowercases them under Locale.ROOT so the result does not depend on the device
                // locale. For example, ["Hello", "World"] becomes "hello world".
                String query = CollectionUtils.joinToString$default((Iterable) tracker.pagination.flow.getValue(), " ", null, null, null, 62)
                        .toLowerCase(Locale.ROOT);
                String hint = (String) tracker.searchHint.flow.getValue();
                // tryEmit never suspends, so this runs on the caller's thread without waiting.
                // Whether the event is kept depends on the flow's buffer.
                channel.tryEmit(new SelectionItem(query, hint, tracker.source));
                return Unit.INSTANCE;
            }
            case 13: {
                TranslationFeedbackViewModel tracker = (TranslationFeedbackViewModel) this.receiver;
                MutableSharedFlow channel = tracker.channel;
                // The query is built exactly as in opcode 12; only the emitted event type differs.
                String query = CollectionUtils.joinToString$default((Iterable) tracker.pagination.flow.getValue(), " ", null, null, null, 62)
                        .toLowerCase(Locale.ROOT);
                String hint = (String) tracker.searchHint.flow.getValue();
                channel.tryEmit(new SelectionChangeEvent(query, hint, tracker.source));
                return Unit.INSTANCE;
            }
            case 14: {
                CollectionViewModel vm = (CollectionViewModel) this.receiver;
                CollectionRecordItem selectedFavorite =
                        (CollectionRecordItem) vm.dispatcher.getMutableBackground("SELECTED_COLLECTION_FAVORITES_ITEM");

                // The item is read back under the key SELECTED_COLLECTION_FAVORITES_ITEM. When
                // nothing is stored there, a warning is logged and null is returned instead of
                // Unit.
                if (selectedFavorite != null) {
                    vm.updateItems(Collections.singletonList(selectedFavorite));
                    return Unit.INSTANCE;
                } else {
                    ErrorReporter.warn("Selected item not stored");
                }

                return null;
            }
            case 15: {
                CollectionViewModel vm = (CollectionViewModel) this.receiver;

                CollectionRecordItem selectedItem =
                        (CollectionRecordItem) vm.dispatcher.getMutableBackground("SELECTED_COLLECTION_FAVORITES_ITEM");

                if (selectedItem != null) {
                    // The collection is closed first, and then the stored item is removed with
                    // placement MENU.
                    vm.closeCollection();

                    vm.removeItem(selectedItem, ViewPlacement.MENU);
                    return Unit.INSTANCE;
                } else {
                    ErrorReporter.warn("Selected item not stored");
                }

                return null;
            }
            case 16: {
                CollectionViewModel collectionViewModel = (CollectionViewModel) this.receiver;
                // The menu close (reason 2) is reported before closeCollection runs.
                collectionViewModel.analytics.reportMenuClose(2);
                collectionViewModel.closeCollection();
                return Unit.INSTANCE;
            }
            case 17:
                ((FilterState) this.receiver).initialState.tryEmit(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18: {
                FilterState filter = (FilterState) this.receiver;
                FeedbackIcon feedbackIcon = ((FeedbackState) filter.state.getValue()).icon;
                MutableSharedFlow events = filter.initialState;
                // The first flag is true unless the icon is DISABLED, and the second is true only
                // for SAVED. So DISABLED gives (false, false), SAVED gives (true, true), and any
                // other icon gives (true, false).
                events.tryEmit(new FavoriteStateChanged(feedbackIcon != FeedbackIcon.DISABLED, feedbackIcon == FeedbackIcon.SAVED));
                return Unit.INSTANCE;
            }
            case 19: {
                FilterState filter = (FilterState) this.receiver;
                // The event carries the filter's current pagination and searchHint.
                filter.initialState.tryEmit(new FilterAction1(filter.pagination, filter.searchHint));
                return Unit.INSTANCE;
            }
            case 20: {
                FilterState filter = (FilterState) this.receiver;
                filter.initialState.tryEmit(new FilterAction2(filter.pagination, filter.searchHint));
                return Unit.INSTANCE;
            }
            case 21: {
                FilterState filter = (FilterState) this.receiver;
                MutableSharedFlow events = filter.initialState;
                FeedbackReaction feedbackReaction = ((FeedbackState) filter.state.getValue()).reaction;
                FeedbackReaction newReaction = FeedbackReaction.NONE;
                // The branch depends on the current reaction's ordinal. Ordinal 1 emits a dislike
                // revoke and ends at NONE. Ordinal 2 emits a like revoke, then a like, and ends at
                // LIKED. Any other ordinal emits a like and ends at LIKED.
                switch (feedbackReaction.ordinal()) {
                    case 1:
                        events.tryEmit(new DislikeRevokeEvent(filter.pagination));
                        newReaction = FeedbackReaction.NONE;
                        break;
                    case 2:
                        events.tryEmit(new LikeRevokeEvent(filter.pagination));
                        events.tryEmit(new LikeEvent(filter.pagination));
                        newReaction = FeedbackReaction.LIKED;
                        break;
                    default:
                        events.tryEmit(new LikeEvent(filter.pagination));
                        newReaction = FeedbackReaction.LIKED;
                }

                String key = filter.searchHint;
                // The new reaction is cached under searchHint only when the hint is non-null; with
                // no hint, only the state flow changes.
                if (key != null) {
                    filter.cache.put(key, newReaction);
                }

                MutableStateFlow state = filter.mutableState;
                Object prevValue;
                Object nextValue;
                // Retry until the state update is applied without a concurrent change.
                do {
                    prevValue = state.getValue();
                    // The copy swaps in the new reaction and leaves the rest of the current state
                    // as it was. If another thread changed the state between the read and the
                    // write, compareAndSet fails and the loop rebuilds the copy from the newer
                    // value, so that change is not lost.
                    nextValue = FeedbackState.copy$default((FeedbackState) prevValue, newReaction, null, 2);
                } while (!state.compareAndSet(prevValue, nextValue));

                return Unit.INSTANCE;
            }
            case 22: {
                FilterState filter = (FilterState) this.receiver;
                MutableSharedFlow events = filter.initialState;
                FeedbackReaction feedbackReaction = ((FeedbackState) filter.state.getValue()).reaction;
                FeedbackReaction newReaction = FeedbackReaction.DISLIKED;
                // The branches mirror the like case. Ordinal 1 emits a dislike revoke, then a
                // dislike, and stays at DISLIKED. Ordinal 2 emits a like revoke and ends at NONE.
                // Any other ordinal emits a dislike and ends at DISLIKED.
                switch (feedbackReaction.ordinal()) {
                    case 1:
                        events.tryEmit(new DislikeRevokeEvent(filter.pagination));
                        events.tryEmit(new DislikeEvent(filter.pagination));
                        break;
                    case 2:
                        events.tryEmit(new LikeRevokeEvent(filter.pagination));
                        newReaction = FeedbackReaction.NONE;
                        break;
                    default:
                        events.tryEmit(new DislikeEvent(filter.pagination));
                }

                String key = filter.searchHint;
                // Caching and the compare-and-set update below follow the same rules as in opcode
                // 21.
                if (key != null) {
                    filter.cache.put(key, newReaction);
                }

                MutableStateFlow state = filter.mutableState;
                Object prevValue;
                Object nextValue;
                // Retry until the state update is applied without a concurrent change.
                do {
                    prevValue = state.getValue();
                    nextValue = FeedbackState.copy$default((FeedbackState) prevValue, newReaction, null, 2);
                } while (!state.compareAndSet(prevValue, nextValue));

                return Unit.INSTANCE;
            }
            case 23:
                ((Disposable) this.receiver).dispose();
                return Unit.INSTANCE;
            case 24: {
                CookieRefreshTask task = (CookieRefreshTask) this.receiver;
                // The log line is written before the duration provider is asked for a value.
                task.logger.log("SmartCookieRefresh", "on cookie used");
                AppDirs dirs = task.dirs;
                Duration duration = (Duration) task.durationProvider.invoke();
                SharedPreferences.Editor editor = ((SharedPreferences) dirs.target).edit();
                if (duration != null) {
                    // A non-null duration is stored in milliseconds under cookie_used_time; a null
                    // duration removes that key instead. apply commits the edit to memory at once
                    // and writes it to disk in the background.
                    editor.putLong("cookie_used_time", AppUtils.toMillis(duration));
                } else {
                    editor.remove("cookie_used_time");
                }

                editor.apply();
                return Unit.INSTANCE;
            }
            case 25:
                ((WebViewController) this.receiver).events.post(WebEvent.REFRESH);
                return Unit.INSTANCE;
            case 3: case 26:
                throw new IllegalStateException("ActionDispatcher2 kind " + opcode + " waits in ActionDispatcher2Rest");
            default: {
                FlagController flags = ((WebViewController) this.receiver).flags;
                // The flag is set to false first, and only then is apply called on the same
                // FlagController.
                flags.setEnabled(false);
                flags.apply();
                return Unit.INSTANCE;
            }
        }
    }
}

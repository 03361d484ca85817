/*
 * Function1 that routes a single argument to one of many actions on a bound receiver, chosen by
 * caseId: building text editors, launching offline settings and package coroutines, completing a
 * blocking network wait, checking stored permissions, and updating sheet, history, translator,
 * connectivity and selection state. Because it extends FunctionReferenceImpl, the receiver passed
 * to a constructor is the object each branch casts this.receiver to, so caseId and receiver type
 * must agree or the cast throws ClassCastException. The second constructor binds a
 * BlockingResponseHolder and names the setter that matches its caseId.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import io.appmetrica.analytics.AppMetrica;

import java.util.Iterator;
import java.util.LinkedHashSet;

import ru.yandex.translate.core.TranslateApp;

public final class EventRouter extends FunctionReferenceImpl implements Function1 {
    public final byte caseId;

    public EventRouter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    /**
     * caseId 12 gives the setError name and signature, and every other value the setResponse ones;
     * invoke stores a value on the holder only for kinds 11 and 12.
     */
    public EventRouter(BlockingResponseHolder holder, byte caseId) {
        super(1, holder, BlockingResponseHolder.class, caseId == 12 ? "setError" : "setResponse", caseId == 12 ? "setError(Ljava/lang/Exception;)V" : "setResponse(Lru/yandex/mt/network/NetworkResponse;)V", 0);
        this.caseId = caseId;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        // Each case reads p1 as the type its action needs, so a caller that passes the wrong type
        // gets ClassCastException rather than a silent no-op.
        switch (this.caseId) {
            // Kinds 0 to 4 behave alike: the receiver is cast only as a type check, p1 is ignored,
            // and whatever TextEditor.create returns is the result.
            case 0: {
                TextInputTarget target = (TextInputTarget) this.receiver;
                return TextEditor.create(TextDefaults.INSTANCE, "");
            }
            case 1: {
                TextInputTarget target = (TextInputTarget) this.receiver;
                return TextEditor.create(TextDefaults.INSTANCE, "");
            }
            case 2: {
                TextInputTarget target = (TextInputTarget) this.receiver;
                return TextEditor.create(TextDefaults.INSTANCE, "");
            }
            case 3: {
                TextInputTarget target = (TextInputTarget) this.receiver;
                return TextEditor.create(TextDefaults.INSTANCE, "");
            }
            case 4: {
                TextInputTarget target = (TextInputTarget) this.receiver;
                return TextEditor.create(TextDefaults.INSTANCE, "");
            }
            // Kinds 5, 7 and 8 differ only in the byte given to OfflineSettingsTask (3, 1 and 4);
            // each launches in the view model's scope on its workContext and returns Unit at once,
            // without waiting for the task.
            case 5: {
                int intValue = ((Number) p1).intValue();
                OfflineSettingsViewModel settingsViewModel = (OfflineSettingsViewModel) this.receiver;
                // getClass() on a null receiver throws NullPointerException, so the launch never
                // starts with a null view model.
                settingsViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), settingsViewModel.workContext, CoroutineStart.DEFAULT, new OfflineSettingsTask(settingsViewModel, intValue, null, (byte) 3));
                return Unit.INSTANCE;
            }
            case 6: {
                String code = (String) p1;
                OfflineSettingsViewModel settingsViewModel = (OfflineSettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                // Unlike kinds 5, 7 and 8, this launch passes EmptyCoroutineContext, so the task
                // runs in the scope's own context and not on workContext.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextTask(settingsViewModel, code, null, (byte) 5));
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue = ((Number) p1).intValue();
                OfflineSettingsViewModel settingsViewModel = (OfflineSettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), settingsViewModel.workContext, CoroutineStart.DEFAULT, new OfflineSettingsTask(settingsViewModel, intValue, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 8: {
                int intValue = ((Number) p1).intValue();
                OfflineSettingsViewModel settingsViewModel = (OfflineSettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), settingsViewModel.workContext, CoroutineStart.DEFAULT, new OfflineSettingsTask(settingsViewModel, intValue, null, (byte) 4));
                return Unit.INSTANCE;
            }
            // Kinds 9 and 10 launch different tasks on the no-packages view model's workContext
            // with the same int argument.
            case 9: {
                int intValue = ((Number) p1).intValue();
                OfflineNoPackagesViewModel noPackagesViewModel = (OfflineNoPackagesViewModel) this.receiver;
                noPackagesViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(noPackagesViewModel), noPackagesViewModel.workContext, CoroutineStart.DEFAULT, new PackageSelectTask(noPackagesViewModel, intValue, null));
                return Unit.INSTANCE;
            }
            case 10: {
                int intValue = ((Number) p1).intValue();
                OfflineNoPackagesViewModel noPackagesViewModel = (OfflineNoPackagesViewModel) this.receiver;
                noPackagesViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(noPackagesViewModel), noPackagesViewModel.workContext, CoroutineStart.DEFAULT, new IndexTask(noPackagesViewModel, intValue, null, (byte) 4));
                return Unit.INSTANCE;
            }
            // Kinds 11 and 12 store a response or an error on the holder, then wake its waiters.
            case 11: {
                NetworkResponse response = (NetworkResponse) p1;
                BlockingResponseHolder holder = (BlockingResponseHolder) this.receiver;
                holder.response = response;
                // notifyAll must be called while holding holder.lock, or it throws
                // IllegalMonitorStateException; it wakes every thread waiting on that object.
                synchronized (holder.lock) {
                    holder.lock.notifyAll();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Exception error = (Exception) p1;
                BlockingResponseHolder holder = (BlockingResponseHolder) this.receiver;
                holder.error = error;
                synchronized (holder.lock) {
                    holder.lock.notifyAll();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                NamedItem item = (NamedItem) p1;
                // Returns whether the item's name is in the permissions string set;
                // InitialState.INSTANCE is the fallback given to getStringSet, so the lookup
                // always has a set to search.
                return Boolean.valueOf(((PermissionRequestStore) this.receiver).preferences.getStringSet("permissions", InitialState.INSTANCE).contains(item.getName()));
            }
            case 14: {
                ((SheetViewModel) this.receiver).setLangDetect(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) p1;
                MutableStateFlow mutableStateFlow = ((SheetViewModel) this.receiver).sourceText;
                // getClass() works as a null check on the flow before its value is replaced.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(str);
                return Unit.INSTANCE;
            }
            case 16: {
                HistoryIntent intent = (HistoryIntent) p1;
                HistoryViewModel historyViewModel = (HistoryViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = historyViewModel.state;
                PromoAnalytics promoAnalytics = historyViewModel.analytics;
                // The history intent is matched by equality for singleton intents and by
                // instanceof for intents that carry data; every branch except the last one returns
                // Unit.
                if (intent.equals(OpenNavBar.INSTANCE)) {
                    historyViewModel.closed = false;
                    NavBarState event = NavBarState.Open;
                    mutableStateFlow.getClass();
                    mutableStateFlow.updateState(null, event);
                    TranslateAnalytics translateAnalytics = promoAnalytics.host;
                    ArrayMap eventParams = Analytics.newParams(translateAnalytics, 0);
                    eventParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
                    Analytics.putAndReport(eventParams, "sid", TranslateApp.sessionId, "nav_bar_show", eventParams);
                } else if (intent.equals(CloseNavBar.INSTANCE)) {
                    // nav_bar_close is reported only while closed is false; both nav bar branches
                    // then leave closed at false.
                    if (!historyViewModel.closed) {
                        TranslateAnalytics translateAnalytics = promoAnalytics.host;
                        ArrayMap eventParams = Analytics.newParams(translateAnalytics, 0);
                        eventParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
                        Analytics.putAndReport(eventParams, "sid", TranslateApp.sessionId, "nav_bar_close", eventParams);
                    }
                    historyViewModel.closed = false;
                    NavBarState event = NavBarState.Closed;
                    mutableStateFlow.getClass();
                    mutableStateFlow.updateState(null, event);
                } else if (intent instanceof SwitchTab) {
                    SwitchTab switchTab = (SwitchTab) intent;
                    HistoryTab tab = switchTab.tab;
                    HistoryTab previousTab = switchTab.previousTab;
                    TranslateAnalytics translateAnalytics = promoAnalytics.host;
                    String key = PromoAnalytics.tabName(tab);
                    String previousKey = null;
                    // previousTab may be null, and then reportTabSwitch gets a null previous key,
                    // e.g. on a first switch with no earlier tab.
                    if (previousTab != null) {
                        previousKey = PromoAnalytics.tabName(previousTab);
                    }
                    translateAnalytics.reportTabSwitch(key, previousKey);
                    historyViewModel.sendEffect(new SelectTab(tab));
                } else if (intent.equals(ShowHistoryClick.INSTANCE)) {
                    historyViewModel.sendEffect(ShowHistory.INSTANCE);
                } else if (intent.equals(CardsTitleClick.INSTANCE)) {
                    promoAnalytics.host.reportClick("history_cards_title");
                    historyViewModel.sendEffect(OpenCards.INSTANCE);
                } else if (intent.equals(BackClick.INSTANCE)) {
                    historyViewModel.sendEffect(GoBack.INSTANCE);
                } else if (intent instanceof ItemClick) {
                    historyViewModel.sendEffect(new OpenItem(((ItemClick) intent).item));
                } else {
                    // An intent of any unlisted type returns null instead of Unit.
                    if (!(intent instanceof TranslationClick)) {
                        Checks.noBranchMatched();
                        return null;
                    }
                    TranslationItem translationItem = ((TranslationClick) intent).item;
                    ActionParams valueMarkup = translationItem.direction;
                    // The two reported lengths are the character counts of the source and
                    // translated texts, e.g. a 5-character source with a 7-character translation
                    // reports 5 and 7, with the direction between them.
                    int languageLength = translationItem.sourceText.length();
                    int markupLen = translationItem.translatedText.length();
                    promoAnalytics.host.reportTranslationOpen(languageLength, valueMarkup.getDirection(), markupLen);
                    historyViewModel.sendEffect(new OpenTranslation(translationItem));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ((TranslatorViewModel) this.receiver).onResult((ValueKey) p1);
                return Unit.INSTANCE;
            }
            // Kind 20 does the same as kind 17, passing the ValueKey to onResult.
            case 20: {
                ((TranslatorViewModel) this.receiver).onResult((ValueKey) p1);
                return Unit.INSTANCE;
            }
            case 22: {
                LongPair3 coordinates = (LongPair3) p1;
                ConnectivityState connectivityState = (ConnectivityState) this.receiver;
                MutableFloatState offset = connectivityState.offsetState;
                // The offset is updated only on the HOME tab, and then only when the state is not
                // collapsed or the offset is already 0.
                if (connectivityState.screen.currentTab.getValue() == ScreenTab.HOME) {
                    if (!connectivityState.isCollapsed() || offset.getFloatValue() == 0.0f) {
                        // The low 32 bits of the long from positionOf(0) are read as float bits
                        // and reduced by topOffset, with negatives clamped to 0; e.g. 120f with
                        // topOffset 40 stores 80, and 30f stores 0.
                        float f = Float.intBitsToFloat((int) (coordinates.positionOf(0L) & 4294967295L)) - connectivityState.topOffset;
                        offset.setFloatValue(f < 0.0f ? 0.0f : f);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Only the low 32 bits of the packed value are kept, as an int, for heightState;
                // e.g. packed 0x00000064000000C8 stores 200.
                long packed = ((PackedSize) p1).packed;
                ((ConnectivityState) this.receiver).heightState.setValue((int) (packed & 4294967295L));
                return Unit.INSTANCE;
            }
            case 24: {
                boolean booleanValue = ((Boolean) p1).booleanValue();
                TranslatorViewModel translatorViewModel = (TranslatorViewModel) this.receiver;
                // True starts voice input with false as its argument; false does nothing beyond
                // the null check on the view model.
                if (booleanValue) {
                    translatorViewModel.startVoiceInput(false);
                    return Unit.INSTANCE;
                }
                translatorViewModel.getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                TextValue2 textValue = (TextValue2) p1;
                CollectionSelectionViewModel collectionSelectionViewModel = (CollectionSelectionViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = collectionSelectionViewModel.currentHistoryState;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(textValue);
                // The collection flag is refreshed only after the new history value is stored.
                collectionSelectionViewModel.refreshCollectionFlag();
                return Unit.INSTANCE;
            }
            case 28: {
                int intValue = ((Number) p1).intValue();
                ((SelectionController) this.receiver).selectIndex(intValue);
                return Unit.INSTANCE;
            }
            case 18: case 19: case 21:
                throw new IllegalStateException("EventRouter kind " + this.caseId + " waits in EventRouterRest");
            case 26: case 27:
                throw new IllegalStateException("EventRouter kind " + this.caseId + " waits in CollectionSelectionCallback");
            // Every caseId not matched above, e.g. 29 or a negative byte, lands here and is
            // handled as a TextValue2 selection on a SelectionController receiver.
            default: {
                ((SelectionController) this.receiver).selectValue((TextValue2) p1);
                return Unit.INSTANCE;
            }
        }
    }
}

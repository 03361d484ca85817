/*
 * Turns the current language pair and the list of offline download items into a TranslationState
 * naming packages that can still be downloaded, and starts those downloads on request. Pairs come
 * from the injected scope's StateFlow and items from the EmitTracker flow, and both feed uiState
 * through UiStateCombiner. Loading and error events are exposed as shared flows. retryEnabled
 * reports when a language check was refused because the migration worker was busy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.collection.ArrayMap;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import ru.yandex.translate.core.TranslateApp;

public final class TranslationViewModel extends ViewModel implements RetryView {
    public final TranslationRepository repository;
    public final TranslationNavigator navigator;
    public final OfflinePackagesAnalyticEvents source;
    public final OfflineMigrationScheduler resolver;
    /**
     * Starts empty. The initial uiState and translateLanguage both search this list, so while it
     * is empty no item is ever found.
     */
    public List translations;
    public final StateFlow languageState;
    public final MutableSharedFlow mutableLoading;
    public final MutableSharedFlow mutableError;
    public final SharedFlow loadingState;
    public final SharedFlow errorState;
    public final StateFlow uiState;
    public final MutableStateFlow retryTrigger;
    public final StateFlow retryEnabled;

    public TranslationViewModel(TranslationCoroutineScope translationCoroutineScope, TranslationNavigator translationNavigator, TranslationRepository translationRepository, EmitTracker emitTracker, OfflinePackagesAnalyticEvents offlinePackagesAnalyticEvents, ContextHolder contextHolder, OfflineMigrationScheduler offlineMigrationScheduler) {
        this.repository = translationRepository;
        this.navigator = translationNavigator;
        this.source = offlinePackagesAnalyticEvents;
        this.resolver = offlineMigrationScheduler;
        this.translations = CollectionsKt.emptyList();
        this.languageState = translationCoroutineScope.dispatcher;
        // No replay and no buffer: emit suspends until every subscriber has the event, and an
        // event emitted with no subscribers is dropped.
        MutableSharedFlow createFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableLoading = createFlow;
        MutableSharedFlow createFlow2 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableError = createFlow2;
        this.loadingState = FlowKt.asSharedFlow(createFlow);
        this.errorState = FlowKt.asSharedFlow(createFlow2);
        StateFlow scopedFlowDelegate = this.languageState;
        // Null pairs are skipped, and combine waits until both flows have emitted once before
        // uiState moves off its initial value.
        Flow operatorFlow = FlowKt.filterNotNull(scopedFlowDelegate);
        Flow asCoroutineFlow = DrawingUtils.asCoroutineFlow((Flow) emitTracker.state.getValue());
        UiStateCombiner uiStateCombiner = new UiStateCombiner(this, contextHolder, null);
        Flow combine = FlowKt.combine(operatorFlow, asCoroutineFlow, uiStateCombiner);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        TranslationState initialState = buildState(contextHolder, (ActionParams) scopedFlowDelegate.getValue(), this.translations);
        // Eager sharing starts collecting at once in viewModelScope. The initial state is built
        // from the current pair and the still-empty translations list.
        this.uiState = FlowKt.stateIn(combine, viewModelScope, SharingStarted.Companion.getEagerly(), initialState);
        this.retryTrigger = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.retryEnabled = FlowKt.asStateFlow(this.retryTrigger);
    }

    /**
     * Returns EMPTY for a null pair. Otherwise each side is looked up as its own item paired with
     * "en": for a de and fr pair, the items for de with en and for fr with en are checked. Two
     * offered sides pick the two-name string, and a single offered side picks the one-name string
     * with that side's name.
     */
    public static TranslationState buildState(ContextHolder contextHolder, ActionParams params, List list) {
        if (params == null) {
            return TranslationState.EMPTY;
        }
        LanguageCode sourceLanguage = params.source;
        DownloadItem sourceItem = findLanguage(list, new ActionParams(sourceLanguage.code, "en"));
        DownloadItem targetItem = findLanguage(list, new ActionParams(params.getTargetCode(), "en"));
        String sourceName = sourceLanguage.displayName();
        LanguageCode targetLanguage = params.target;
        Translation targetTranslation = null;
        String targetName;
        if (targetLanguage != null) {
            targetName = targetLanguage.displayName();
        } else {
            targetName = null;
        }
        String message = "";
        // Null display names become empty strings, so a formatted message never shows "null".
        if (sourceName == null) {
            sourceName = "";
        }
        if (targetName == null) {
            targetName = "";
        }
        Translation sourceTranslation;
        if (sourceItem != null) {
            sourceTranslation = sourceItem.translation;
        } else {
            sourceTranslation = null;
        }
        if (targetItem != null) {
            targetTranslation = targetItem.translation;
        }
        boolean sourceDownloading = isDownloading(sourceItem);
        boolean targetDownloading = isDownloading(targetItem);
        Context context = contextHolder.context;
        // A package is offered only when it is missing, has a known size and is not already loading.
        boolean offerSource = sourceTranslation != null && !sourceTranslation.isDownloaded()
                && !StringsKt.isBlank(SizeFormatter.format(sourceTranslation.size, true)) && !sourceDownloading;
        boolean offerTarget = targetTranslation != null && !targetTranslation.isDownloaded()
                && !StringsKt.isBlank(SizeFormatter.format(targetTranslation.size, true)) && !targetDownloading;
        if (offerSource && offerTarget) {
            message = context.getString(2131952596, sourceName, targetName);
        } else if (offerSource) {
            message = context.getString(2131952595, sourceName);
        } else if (offerTarget) {
            message = context.getString(2131952595, targetName);
        }
        // Both items must be in the list and downloaded; if either is absent, the pair never
        // counts as fully downloaded.
        boolean bothDownloaded = sourceTranslation != null && sourceTranslation.isDownloaded()
                && targetTranslation != null && targetTranslation.isDownloaded();
        // The last flag is true exactly when one of the three messages was chosen.
        return new TranslationState(message, bothDownloaded, message.length() > 0);
    }

    /**
     * Linear scan comparing directions with equals. The first match wins, later duplicates are
     * ignored, and null means no match.
     */
    public static DownloadItem findLanguage(List list, ActionParams actionParams) {
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((DownloadItem) next).translation.params.getDirection().equals(actionParams.getDirection())) {
                return (DownloadItem) next;
            }
        }
        return null;
    }

    /**
     * A missing item or status 0 maps to -1, which is never downloading. Any other status goes
     * through Analytics.ordinal to index StatusMap.MAPPING, and entries 1, 2 and 3 count as
     * downloading.
     */
    public static boolean isDownloading(DownloadItem downloadItem) {
        int status;
        if (downloadItem != null) {
            status = downloadItem.translation.status;
        } else {
            status = 0;
        }
        int i;
        if (status == 0) {
            i = -1;
        } else {
            i = StatusMap.MAPPING[Analytics.ordinal(status)];
        }
        if (i == 1 || i == 2 || i == 3) {
            return true;
        }
        return false;
    }

    public final void checkLanguage() {
        // When the resolver's worker state is anything but IDLE, the only effect is setting
        // retryTrigger to true, which retryEnabled exposes.
        if (!Intrinsics.areEqual(this.resolver.workerSpec.state.getValue(), ResolveStatus.IDLE)) {
            Boolean bool = Boolean.TRUE;
            MutableStateFlow retryTrigger = this.retryTrigger;
            retryTrigger.setValue(bool);
            return;
        }
        // With the worker idle, job kind 0 is launched before the per-side requests below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 0));
        ActionParams actionParams = (ActionParams) this.languageState.getValue();
        // Each non-English side is requested paired with English: for a de and en pair only de is
        // passed to translateLanguage, and a null pair requests nothing.
        if (actionParams != null) {
            LanguageCode sourceLanguage = actionParams.source;
            if (!Intrinsics.areEqual(sourceLanguage.code, "en")) {
                translateLanguage(new ActionParams(sourceLanguage, new LanguageCode("en", (String) null)));
            }
            if (!Intrinsics.areEqual(actionParams.getTargetCode(), "en")) {
                translateLanguage(new ActionParams(actionParams.target, new LanguageCode("en", (String) null)));
            }
        }
    }

    /**
     * Casting source to OfflineMigrationBannerReporter throws if it is another type. The click is
     * then logged with ucid and session id, and job kind 1 is launched.
     */
    public final void retryOffline() {
        ((OfflineMigrationBannerReporter) this.source).getClass();
        TranslateAnalytics translateAnalytics = Metrica.analytics;
        ArrayMap createParams = Analytics.newParams(translateAnalytics, 0);
        createParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
        Analytics.putSessionInfo(createParams, "sid", TranslateApp.sessionId, "offline_retry_click", createParams);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 1));
    }

    public final void translateLanguage(ActionParams actionParams) {
        DownloadItem findLanguage = findLanguage(this.translations, actionParams);
        // Skips pairs that are missing from translations, already downloaded or still downloading.
        // Otherwise it opens the "translate" route for the pair and dispatches a TranslateAction
        // for its package.
        if (findLanguage != null) {
            Translation translation = findLanguage.translation;
            if (!translation.isDownloaded() && !isDownloading(findLanguage)) {
                Navigation.open(this.navigator.screen, actionParams, "translate", false);
                ((PackageDownloader) this.repository).actions.dispatch(new TranslateAction(translation));
            }
        }
    }
}

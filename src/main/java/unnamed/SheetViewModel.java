/*
 * Backs a language-picker sheet. It turns the repository's current language pair and the picking
 * direction into state flows of selectable items, merges them with languages found for the typed
 * search text, and applies the user's pick back to the repository. The constructor wires every
 * flow in the view-model scope, started eagerly with initial values computed synchronously. It
 * then reports an opening event chosen by the entry source and launches search reporting.
 * buildLanguageItems and buildLanguageList are the list builders that also supply those initial
 * values, and onLanguageSelected writes the new pair, clears the search text and dismisses the
 * dialog through callback.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ru.yandex.mt.language.select.api.LangSelectSource;
import ru.yandex.translate.core.TranslateApp;

public final class SheetViewModel extends ViewModel {
    public final ModelHolder3 repository;
    public final LangSelectReporter analytics;
    public final LangSelectSource action;
    public final BooleanFlagCheck languageFilter;
    /**
     * Set from outside; when it is non-null, onLanguageSelected dismisses its primary dialog
     * fragment after a pick.
     */
    public SheetCallback callback;
    public final MutableStateFlow languagePairState;
    public final tcd directionState;
    public final tcd direction;
    public final StateFlow fromLanguages;
    public final StateFlow toLanguages;
    public final MutableStateFlow detectFlag;
    /**
     * When true, buildLanguageItems puts the current pair's two languages ahead of the recent
     * languages.
     */
    public final boolean addDefaults;
    public final StateFlow languageItems;
    public final tcd sourceText;
    public final tcd query;
    public final tcd searchActiveState;
    public final StateFlow searchActive;

    public SheetViewModel(Direction initialDirection, ModelHolder3 repository, CoroutineDispatcher mainDispatcher,
                          final LangSelectReporter analytics, LangSelectSource action, BooleanFlagCheck languageFilter, boolean addDefaults) {
        // These assignments must come before languageItems is built below, because
        // buildLanguageItems reads repository, languageFilter and addDefaults to compute the
        // initial value.
        this.repository = repository;
        this.analytics = analytics;
        this.action = action;
        this.languageFilter = languageFilter;
        this.addDefaults = addDefaults;
        this.languagePairState = repository.languagePair;
        // direction refers to the same flow object as directionState, so both names see the same
        // value.
        directionState = d83.b(initialDirection);
        direction = directionState;
        // Source language of the current pair as a list item
        PairSelector sourceSelector = new PairSelector(this.languagePairState, (byte)0xC);
        PairMapper pairFlow = new PairMapper(sourceSelector, (byte)6);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ThemeItem sourceItem = new ThemeItem(((ActionParams) this.languagePairState.getValue()).source.code,
                ((ActionParams) this.languagePairState.getValue()).source.displayName());
        kotlinx.coroutines.flow.SharingStarted eagerly = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
        // Started eagerly in the view-model scope, so it keeps collecting for the model's
        // lifetime; the initial item is built from the pair at construction time, so readers get
        // the current source before the first emission.
        this.fromLanguages = sv2.Q(pairFlow, scope, eagerly, sourceItem);

        // Target language of the current pair as a list item
        PairSelector targetSelector = new PairSelector(this.languagePairState, (byte)0xD);
        // Same as fromLanguages but for the target language, using mapper variant 7 on a selector
        // of the target.
        this.toLanguages = sv2.Q(new PairMapper(targetSelector, (byte)7), zgg.x(this), eagerly,
                new ThemeItem(((ActionParams) this.languagePairState.getValue()).target.code,
                        ((ActionParams) this.languagePairState.getValue()).target.displayName()));

        this.detectFlag = repository.langDetect;
        SheetLanguagesLambda itemsLambda = new SheetLanguagesLambda((byte)3, null, this);
        // Recomputed whenever the direction or the pair changes; the initial value calls
        // buildLanguageItems directly, so the list is filled before the combine first emits.
        this.languageItems = sv2.Q(
                FlowKt.combine(direction, this.languagePairState, itemsLambda),
                zgg.x(this), eagerly,
                buildLanguageItems((Direction) direction.getValue(), (ActionParams) this.languagePairState.getValue()));

        this.sourceText = d83.b("");
        // query and sourceText are one flow, so writing sourceText, as onLanguageSelected does,
        // feeds the search pipeline below.
        this.query = this.sourceText;
        this.searchActiveState = d83.b(Boolean.FALSE);
        this.searchActive = sv2.f(this.searchActiveState);
        boolean isFrom = true;

        this.retryCounter = sgf.f(1, 2, 1);
        this.retryFlow = sv2.e(this.retryCounter);
        this.debouncer = new MediaCodecHelper();

        kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
        // Typed text, debounced by 100 ms
        Flow debouncedQuery = FlowKt.debounce(query, 100L);
        SheetLanguagesLambda detectLambda = new SheetLanguagesLambda((byte)2, null, this);
        // The debounced text is combined with the direction and run on mainDispatcher; the state
        // stays null until the first result arrives.
        this.detectedLanguage = FlowKt.stateIn(FlowKt.flowOn(FlowKt.combine(debouncedQuery, direction, detectLambda), mainDispatcher),
                zgg.x(this), eagerly, null);

        // Starts as an empty list, so resultItems can build its initial value before any search
        // finishes.
        this.detectedItems = FlowKt.stateIn(new SearchResultItems(detectedLanguage), ViewModelKt.getViewModelScope(this), eagerly, CollectionsKt.emptyList());

        // Must follow the assignments of query, languageItems and detectedItems, because its
        // initial value reads all three.
        this.resultItems = sv2.Q(
                FlowKt.combine(query, languageItems, detectedItems, new SheetResultListLambda(null, this)),
                zgg.x(this), eagerly,
                buildLanguageList((String) query.getValue(), (List) languageItems.getValue(),
                        (List) detectedItems.getValue()));

        this.visibleState = d83.b(Boolean.TRUE);
        this.visible = visibleState;

        this.loading = FlowKt.asSharedFlow(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));

        // Analytics logging
        String sourceLang = ((ActionParams) this.languagePairState.getValue()).source.code;
        // isFrom becomes false for any direction other than FROM; it picks "source" or "target" as
        // the type in the opening event.
        if (direction.getValue() != Direction.FROM) {
            isFrom = false;
        }
        TranslateAnalytics ta = analytics.tracker;
        // Each entry source reports its own opening event; the OCR one adds the implicit location,
        // runs validateLocation on the parameters and initializes the reporter before the direct
        // reportEvent call.
        if (action instanceof LangSelectSource.Ocr) {
            ArrayMap params = Analytics.newParams(ta, 0);
            params.put("ucid", ta.ucidProvider.getUcid());
            params.put("", TranslateApp.sessionId);
            params.put("type", isFrom ? "source" : "target");
            // GUESS: the implicit location (validateLocation takes no ""), as the OCR events beside
            // it (ocr_langselect_select, ocr_realtime_downloadview_show) report theirs.
            params.put("location", ta.implicitParams.get("location"));
            ta.validateLocation(params);
            AppMetricaReporter.initializeOnce();
            AppMetrica.reportEvent("ocr_langselect_open", params);
        } else if (action instanceof LangSelectSource.Url) {
            ta.reportUrlLangSelect(((LangSelectSource.Url) action).url, sourceLang, isFrom);
        } else if (action instanceof LangSelectSource.Dialog) {
            // no event is reported for this entry
        } else if (action instanceof LangSelectSource.Translation) {
            // Translation entries send a fixed location of "translation" together with the type.
            ArrayMap params = Analytics.newParams(ta, 0);
            params.put("ucid", ta.ucidProvider.getUcid());
            params.put("", TranslateApp.sessionId);
            Analytics.putPairs(params, "type", isFrom ? "source" : "target", "location", "translation");
            AppMetrica.reportEvent("langselect_open", params);
        } else {
            // Any other source subtype is treated as impossible; if unreachable returns, the throw
            // still ends construction.
            ErrorReporter.unreachable();
            throw null;
        }
        // Reports each non-null detection once per distinct key taken by SearchQueryKey, so
        // repeated emissions of the same key send no new event; the job runs in the view-model
        // scope until the model is cleared.
        Flow shared = FlowKt.distinctUntilChangedBy(FlowKt.filterNotNull(detectedLanguage),
                new SearchQueryKey());
        FlowKt.launchIn(FlowKt.onEach(new PairMapper(shared, (byte)5), new LangSearchReportLambda(null, this)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Builds the sections of the picker list from the query, the base items and the detected
     * items; each returned element is itself a non-empty list.
     */
    public static ArrayList buildLanguageList(String query, List existing, List detected) {
        // While searching, only the detected list is offered, as one section if it is non-empty;
        // for example detected [de] gives [[de]] and detected [] gives [].
        if (query.length() > 0) {
            Iterable child = Collections.singletonList(detected);
            ArrayList result = new ArrayList();
            for (Object o : child) {
                List sub = (List) o;
                if (!sub.isEmpty()) {
                    result.add(o);
                }
            }
            return result;
        } else {
            List existingList = existing;
            ArrayList locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(existingList, 10));
            for (ThemeItem item : (Iterable<ThemeItem>) existingList) {
                locales.add(item.code);
            }
            // Drops detected items whose code already appears in existing; for example existing
            // codes [en, ru] and detected [ru, de] give [[en, ru], [de]].
            List detectedWide = detected;
            ArrayList filtered = new ArrayList();
            for (Object o : detectedWide) {
                if (!locales.contains(((ThemeItem) o).code)) {
                    filtered.add(o);
                }
            }
            // Empty sections are left out, so the result holds zero, one or two lists.
            Iterable withLocale = (Iterable) CollectionsKt.listOf(new List[]{existing, filtered});
            ArrayList result = new ArrayList();
            for (Object o : withLocale) {
                List sub = (List) o;
                if (!sub.isEmpty()) {
                    result.add(o);
                }
            }
            return result;
        }
    }

    public final kotlinx.coroutines.flow.MutableSharedFlow retryCounter;
    public final SharedFlow retryFlow;
    public final MediaCodecHelper debouncer;
    public final MutableStateFlow visibleState;
    public final MutableStateFlow visible;
    public final SharedFlow loading;
    public final StateFlow detectedLanguage;
    public final StateFlow detectedItems;
    public final StateFlow resultItems;

    /**
     * Builds the base items for one direction: optional pair defaults first, then recent
     * languages, deduplicated by code, passed through languageFilter and turned into ThemeItem
     * objects.
     */
    public final ArrayList buildLanguageItems(Direction direction, ActionParams languagePair) {
        boolean isFrom = direction == Direction.FROM;
        List toLocale = CollectionsKt.emptyList();
        ModelHolder3 repo = this.repository;
        List enabledLangs;
        if (isFrom) {
            // Asks for recent codes with true for FROM and false otherwise; a null result means no
            // recents and falls back to an empty list.
            ArrayList dictLangs = ((EventHolder) repo.recents).languageCodes(true);
            if (dictLangs != null) {
                ArrayList langItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(dictLangs, 10));
                enabledLangs = langItems;
                for (Object o : dictLangs) {
                    String code = (String) o;
                    langItems.add(new LanguageCode(code, repo.store.getName(code)));
                }
            } else {
                enabledLangs = toLocale;
            }
        } else {
            ArrayList toDictLangs = ((EventHolder) repo.recents).languageCodes(false);
            if (toDictLangs != null) {
                ArrayList langItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(toDictLangs, 10));
                enabledLangs = langItems;
                for (Object o : toDictLangs) {
                    String code = (String) o;
                    langItems.add(new LanguageCode(code, repo.store.getName(code)));
                }
            } else {
                enabledLangs = toLocale;
            }
        }

        // The defaults put the pair's opposite language first: FROM gives [target, source],
        // otherwise [source, target].
        if (addDefaults) {
            if (isFrom) {
                toLocale = CollectionsKt.listOf(new LanguageCode[]{languagePair.target, languagePair.source});
            } else {
                toLocale = CollectionsKt.listOf(new LanguageCode[]{languagePair.source, languagePair.target});
            }
        }

        Iterable combined = (Iterable) toLocale;
        ArrayList filtered = new ArrayList();
        for (Object o : combined) {
            LanguageCode item = (LanguageCode) o;
            // For FROM only the defaults lose their variant languages; the recents are appended
            // after this filter and keep theirs.
            if (!(isFrom && item.isVariant)) {
                filtered.add(o);
            }
        }
        List result = CollectionsKt.plus(filtered, (Iterable) enabledLangs);
        ArrayList deduped = new ArrayList();
        // Keeps the first item per code, so defaults win over recents; FROM with pair en to ru and
        // recents [ru, de] gives [ru, en, ru, de], then [ru, en, de].
        HashSet seen = new HashSet();
        for (Object o : result) {
            if (seen.add(((LanguageCode) o).code)) {
                deduped.add(o);
            }
        }

        ArrayList finalFiltered = new ArrayList();
        for (Object o : deduped) {
            LanguageCode item = (LanguageCode) o;
            // The direction is passed with the code, so the filter can accept a language on one
            // side and reject it on the other.
            if (languageFilter.test(item.code, isFrom)) {
                finalFiltered.add(o);
            }
        }

        ArrayList langItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(finalFiltered, 10));
        for (Object o : finalFiltered) {
            LanguageCode item = (LanguageCode) o;
            langItems.add(new ThemeItem(item.code, item.displayName()));
        }
        return langItems;
    }

    /**
     * Reads the old value before writing so the settings event reports the change from prev to
     * enabled; the value is then stored under define_lang and pushed to langDetectState.
     */
    public final void setLangDetect(boolean enabled) {
        ModelHolder3 r = this.repository;
        boolean prev = ((Boolean) r.langDetect.getValue()).booleanValue();
        this.analytics.tracker.reportSettingsChange("langdetect", prev, enabled);
        ((AppSettings2) r.settings).setBoolean("define_lang", enabled);
        Analytics.updateState(enabled, r.langDetectState, null);
    }

    /**
     * Applies a picked language to the repository according to the current direction's ordinal,
     * reports the pick, then clears the search and closes the sheet.
     */
    public final void onLanguageSelected(ThemeItem item) {
        LanguageCode selected = new LanguageCode(item.code, item.title);
        int direction = ((Direction) this.direction.getValue()).ordinal();
        LangSelectReporter analytics = this.analytics;
        ModelHolder3 repo = this.repository;
        LangSelectSource action = this.action;
        String code = selected.code;
        // Ordinal 0 treats the pick as the first language of the new pair and compares it with the
        // current target.
        if (direction == 0) {
            LanguageCode current = repo.languagePair.getValue().target;
            // Picking the current target's code swaps the two languages instead of building a new
            // pair.
            if (k18.r(code, current.code)) {
                repo.swapLanguages(action);
            } else {
                // If the pick is the target's parent language, the target becomes the repository
                // default; for example a target with parentCode en and a pick of en give the pair
                // (en, default).
                LanguageCode newTarget = Intrinsics.areEqual(code, current.parentCode) ? repo.defaultLanguage : current;
                ActionParams params = new ActionParams(selected, newTarget);
                repo.store.update(params);
                // Announces the stored change by emitting the entry source on changes.
                repo.changes.tryEmit(action);
            }
            analytics.reportSelected(action, code, true);
        } else if (direction == 1) {
            kotlinx.coroutines.flow.MutableSharedFlow retry = repo.changes;
            LanguageCode currentSource = repo.languagePair.getValue().source;
            LanguageCode newTarget;
            if (k18.r(code, currentSource.code)) {
                repo.swapLanguages(action);
            } else {
                // A variant whose parent is the current source is replaced by the repository
                // default before it becomes the target.
                if (selected.isVariant && k18.r(selected.parentCode, currentSource.code)) {
                    selected = repo.defaultLanguage;
                }
                newTarget = selected;
                // defaultLanguage may be null here; the pair is then left as it was, but the
                // change is still emitted.
                if (newTarget == null) {
                    retry.tryEmit(action);
                } else {
                    ActionParams params = new ActionParams(currentSource, newTarget);
                    repo.store.update(params);
                    retry.tryEmit(action);
                }
            }
            analytics.reportSelected(action, code, false);
        } else {
            ErrorReporter.unreachable();
            return;
        }
        // Both handled ordinals end here; the unreachable branch above returns first and so
        // neither clears the text nor dismisses the dialog.
        tcd sourceText = this.sourceText;
        sourceText.setValue("");
        SheetCallback cb = this.callback;
        if (cb != null) {
            androidx.fragment.app.DialogFragment activity = (androidx.fragment.app.DialogFragment) cb.primary;
            activity.dismiss();
        }
    }
}

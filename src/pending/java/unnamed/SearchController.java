/*
 * Screen controller for a search feature. It keeps the query, title, selected entry, result items,
 * button layout, loading flag and toggle state in mutable state flows. The constructor combines
 * these with flows owned by the repository, detail source, settings and router into one
 * deduplicated state stream. Result callbacks turn dictionary and example responses into display
 * items and push them into both its own flows and those shared holders. Start-up work, user
 * actions, page selection and text input each run as a coroutine launched in the supplied scope,
 * so those entry points return before the work finishes.
 */
package unnamed;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchController implements SearchActions, SearchResultsListener, ScreenCallbacks {

    /**
     * The injected holders are shared. The controller reads their flows into the combined state,
     * writes filters, offsets, resources and pageIndex, and returns the repository history and
     * settings route to callers.
     */
    public final Context context;
    public final SearchRepository repository;
    public final SearchHistory searchHistory;
    public final CoroutineScope scope;
    public final StateHolder detailSource;
    public final SharedStateHolder router;
    public final SettingsStateHolder settings;

    /**
     * All of these flows except effectFlow feed the combined state built in the constructor.
     */
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow title;
    public final MutableSharedFlow effectFlow;
    public final MutableStateFlow items;
    public final MutableStateFlow selectedItem;
    public final MutableStateFlow layoutOptions;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow uiState;

    public final Lifecycle2 state;
    public final MutableSharedFlow effectFlow2;
    public final MutableSharedFlow events;

    public SearchController(Context context, SearchArguments arguments, SearchRepository repository, SearchHistory searchHistory, CoroutineScope scope, StateHolder detailSource, SharedStateHolder router, SettingsStateHolder settings) {
        this.context = context;
        this.repository = repository;
        this.searchHistory = searchHistory;
        this.scope = scope;
        this.detailSource = detailSource;
        this.router = router;
        this.settings = settings;
        // Query, title, items and selection start as null, which the combined state receives until
        // a callback fills them.
        this.searchQuery = StateFlowKt.MutableStateFlow(null);
        this.title = StateFlowKt.MutableStateFlow(null);
        // effects() exposes this same flow object, because effectFlow2 is assigned from it at the
        // end of the constructor.
        this.effectFlow = BorderModifierFactory.createSharedFlow(0, 0, 7);
        this.items = StateFlowKt.MutableStateFlow(null);
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        this.layoutOptions = StateFlowKt.MutableStateFlow(new LayoutOptions(2131952243, 2131952243, false, false, false));
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.uiState = StateFlowKt.MutableStateFlow(new ToggleState(true, true, true));
        // The array positions fix the order in which the eleven flows are handed to StateCombiner.
        // Reordering them changes which value arrives in which slot.
        Lifecycle2[] lifecycle2Array = new Lifecycle2[11];
        lifecycle2Array[0] = this.title;
        lifecycle2Array[1] = this.searchQuery;
        lifecycle2Array[2] = this.selectedItem;
        lifecycle2Array[3] = this.layoutOptions;
        lifecycle2Array[4] = this.items;
        lifecycle2Array[5] = repository.filters;
        lifecycle2Array[6] = detailSource.sharedFlow;
        lifecycle2Array[7] = settings.route;
        lifecycle2Array[8] = this.uiState;
        lifecycle2Array[9] = this.isLoading;
        lifecycle2Array[10] = router.stateFlow;
        // distinctUntilChanged means collectors get a new combined value only when it differs from
        // the previous one, so repeated identical writes to any input emit nothing new.
        this.state = DrawingUtils.distinctUntilChanged(new StateCombiner(lifecycle2Array, this, (byte) 14));
        // This flow is separate from effectFlow and is returned by events().
        this.events = BorderModifierFactory.createSharedFlow(0, 0, 7);
        this.effectFlow2 = effectFlow;
    }

    @Override
    public final Lifecycle2 events() {
        return events;
    }

    @Override
    public final void clearState() {
        title.setValue(null);
        MutableStateFlow selected = this.selectedItem;
        selected.setValue(null);
        items.setValue(null);
        selected.setValue(null);
        searchQuery.setValue(null);

        Boolean notLoading = Boolean.FALSE;
        MutableStateFlow loading = this.isLoading;
        loading.setValue(notLoading);

        settings.pageIndex.updateState(null, 0);
        this.repository.resources.setValue(null);
        detailSource.offsets.setValue(null);
        router.offsets.setValue(null);

        ToggleState defaultToggles = new ToggleState(true, true, true);
        MutableStateFlow toggles = this.uiState;
        toggles.setValue(defaultToggles);

        this.searchHistory.list.clear();
    }

    @Override
    public final void updateSecondaryButton(int textRes, boolean enabled) {
        MutableStateFlow options = this.layoutOptions;
        LayoutOptions updated = LayoutOptions.copy((LayoutOptions) options.getValue(), false, 0, enabled, textRes, false, 19);
        options.updateState(null, updated);
    }

    @Override
    public final void updatePrimaryButton(int textRes, boolean enabled) {
        MutableStateFlow options = this.layoutOptions;
        LayoutOptions updated = LayoutOptions.copy((LayoutOptions) options.getValue(), enabled, textRes, false, 0, false, 28);
        options.updateState(null, updated);
    }

    @Override
    public final void selectPage(int page) {
        PageSelectionJob job = new PageSelectionJob(this, page, null, (byte) 3);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onDictionaryResult(DictionaryResponse response) {
        DictionaryResponse current = response;
        // instanceof is false for null, so a null response leaves checked null, and items is then
        // set to the empty list instead of null.
        boolean isPresent = response instanceof DictionaryResponse;
        DictionaryResponse checked;
        if (isPresent) {
            checked = current;
        } else {
            checked = null;
        }
        // The empty list doubles as the fallback value for a meaning with no synonyms.
        Object entries = EmptyList.INSTANCE;
        if (checked != null) {
            Iterable sourceEntries = (Iterable) checked.entries;
            int capacity = CollectionsKt.collectionSizeOrDefault(sourceEntries, 10);
            ArrayList dictionaryItems = new ArrayList<>(capacity);
            for (DictionaryEntry entry : (Iterable<DictionaryEntry>) sourceEntries) {
                TextItem word = entry.word;
                String wordText = word.text;
                // Missing word, translation and transcription texts become "", so a DictionaryItem
                // never holds null strings.
                if (wordText == null) {
                    wordText = "";
                }
                String translation = entry.translation;
                if (translation == null) {
                    translation = "";
                }
                Transcription transcription = word.transcription;
                String transcriptionText;
                if (transcription == null || (transcriptionText = transcription.value) == null) {
                    transcriptionText = "";
                }
                List meanings = entry.meanings;
                ReadOnlyList meaningList;
                if (meanings != null) {
                    Iterable meaningIterable = (Iterable) meanings;
                    int meaningCapacity = CollectionsKt.collectionSizeOrDefault(meaningIterable, 10);
                    ArrayList meaningItems = new ArrayList<>(meaningCapacity);
                    for (Meaning meaning : (Iterable<Meaning>) meaningIterable) {
                        ArrayList synonyms = meaning.synonyms;
                        Object synonymTexts;
                        // Synonyms whose text is null are dropped; the rest keep their order.
                        if (synonyms != null) {
                            ArrayList texts = new ArrayList<>();
                            synonymTexts = texts;
                            int size = synonyms.size();
                            int index = 0;
                            while (index < size) {
                                Object synonym = synonyms.get(index);
                                index++;
                                String synonymText = ((TextItem) synonym).text;
                                if (synonymText != null) {
                                    texts.add(synonymText);
                                }
                            }
                        } else {
                            synonymTexts = entries;
                        }
                        Collection collection = (Collection) synonymTexts;
                        String meaningText = meaning.word.text;
                        if (meaningText == null) {
                            meaningText = "";
                        }
                        // The word list is the synonym texts followed by the meaning's own word.
                        // For example, synonyms "a", null and "b" with word "c" give a, b, c.
                        ReadOnlyList words = RecordEntity.of(CollectionsKt.plus(collection, meaningText));
                        List examples = meaning.examples;
                        // Examples are joined with ", " and no prefix or suffix, each mapped
                        // through ExampleTransform; the -1 argument passes no limit. A null
                        // example list gives null.
                        String joinedExamples = examples != null ? CollectionsKt.joinToString((Iterable) examples, ", ", "", "", -1, "...", new ExampleTransform((byte) 27)) : null;
                        meaningItems.add(new MeaningItem(words, joinedExamples));
                    }
                    meaningList = RecordEntity.of(meaningItems);
                } else {
                    // An entry without meanings gets the shared empty read-only list.
                    meaningList = EmptyReadOnlyList.INSTANCE;
                }
                dictionaryItems.add(new DictionaryItem(wordText, translation, transcriptionText, meaningList));
            }
            entries = dictionaryItems;
        }
        StateHolder detail = this.detailSource;
        MutableStateFlow detailOffsets = detail.offsets;
        WordFormFactory formFactory = detail.formFactory;
        WordFormLists forms;
        List primaryForms;
        // Each form level is read null-safely from the response. formFactory.build therefore gets
        // levels 1, 2 and 3, any of which may be null, and the three groups are published together
        // as one WordForms.
        if (response != null && (forms = response.forms) != null) {
            primaryForms = forms.primary;
        } else {
            primaryForms = null;
        }
        WordFormGroup primaryGroup = formFactory.build(1, primaryForms);
        WordFormLists secondaryLists;
        List secondaryForms;
        if (response != null && (secondaryLists = response.forms) != null) {
            secondaryForms = secondaryLists.secondary;
        } else {
            secondaryForms = null;
        }
        WordFormGroup secondaryGroup = formFactory.build(2, secondaryForms);
        WordFormLists tertiaryLists;
        List tertiaryForms;
        if (response != null && (tertiaryLists = response.forms) != null) {
            tertiaryForms = tertiaryLists.tertiary;
        } else {
            tertiaryForms = null;
        }
        WordFormGroup tertiaryGroup = formFactory.build(3, tertiaryForms);
        detailOffsets.updateState(null, new WordForms(primaryGroup, secondaryGroup, tertiaryGroup));
        MutableStateFlow itemsFlow = this.items;
        itemsFlow.setValue(entries);
        if (!isPresent) {
            current = null;
        }
        List entryList;
        ArrayList hints;
        // Hints from every entry are gathered in entry order into one flat list; entries whose
        // hint list is null are skipped.
        if (current != null && (entryList = current.entries) != null) {
            Iterable entryIterable = (Iterable) entryList;
            ArrayList hintLists = new ArrayList<>();
            for (DictionaryEntry entry : (Iterable<DictionaryEntry>) entryIterable) {
                ArrayList entryHints = entry.hints;
                if (entryHints != null) {
                    hintLists.add(entryHints);
                }
            }
            hints = CollectionsKt.flatten(hintLists);
        } else {
            hints = null;
        }
        // No hints gives no type, and more than one hint gives type 19. A single hint gets its
        // type from ColorResolver. For example, two hints yield 19 without consulting the
        // resolver.
        Integer hintType;
        if (hints == null || hints.isEmpty()) {
            hintType = null;
        } else if (hints.size() > 1) {
            hintType = 19;
        } else {
            hintType = ColorResolver.resolve((Hint) CollectionsKt.first(hints));
        }
        // The router's offsets change only when a hint type exists, so a response without hints
        // leaves the previous hint group in place.
        if (hintType != null) {
            int type = hintType;
            HintGroup hintGroup;
            if (hints != null) {
                int hintCapacity = CollectionsKt.collectionSizeOrDefault(hints, 10);
                ArrayList hintItems = new ArrayList<>(hintCapacity);
                int size = hints.size();
                int index = 0;
                while (index < size) {
                    Object element = hints.get(index);
                    index++;
                    Hint hint = (Hint) element;
                    Object hintItem;
                    // Action hints are wrapped as ActionHintItem and every other hint as HintItem,
                    // keeping the flattened order.
                    if (hint instanceof ActionHint) {
                        ActionHint actionHint = (ActionHint) hint;
                        hintItem = new ActionHintItem(actionHint);
                    } else {
                        hintItem = new HintItem(hint);
                    }
                    hintItems.add(hintItem);
                }
                hintGroup = new HintGroup(type, hintItems);
            } else {
                hintGroup = null;
            }
            router.offsets.setValue(hintGroup);
        }
        MutableStateFlow toggles = this.uiState;
        // The toggle state is replaced by a copy of its current value; this happens on every call.
        ToggleState updated = ToggleState.copy((ToggleState) toggles.getValue(), 5);
        toggles.setValue(updated);
    }

    @Override
    public final void onExamplesResult(ExamplesResponse response) {
        Collection groups;
        if (response != null) {
            groups = response.groups;
        } else {
            groups = null;
        }
        Map grouped;
        // A null response or an empty group list leaves grouped null, so chips and resources stay
        // untouched and only the toggle update below runs.
        if (groups != null && !groups.isEmpty()) {
            grouped = new LinkedHashMap<>();
            if (response != null) {
                ArrayList groupList = response.groups;
                int size = groupList.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object element = groupList.get(position);
                    position++;
                    // The running group index can only go negative by wrapping past
                    // Integer.MAX_VALUE, and the library call then throws.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ExampleGroup group = (ExampleGroup) element;
                    GroupSource source = group.source;
                    String sourceName;
                    if (source == null || (sourceName = source.info.name) == null) {
                        sourceName = "";
                    }
                    // Each key pairs the group's position with its source name, or "" when the
                    // source or its name is missing. LinkedHashMap keeps the response order for
                    // both the chips and the flattened examples.
                    SourceKey key = new SourceKey(index, sourceName);
                    ArrayList examples = group.examples;
                    Object exampleList;
                    if (examples != null) {
                        int capacity = CollectionsKt.collectionSizeOrDefault(examples, 10);
                        ArrayList mapped = new ArrayList<>(capacity);
                        exampleList = mapped;
                        int exampleCount = examples.size();
                        int exampleIndex = 0;
                        while (exampleIndex < exampleCount) {
                            Object exampleElement = examples.get(exampleIndex);
                            exampleIndex++;
                            Example example = (Example) exampleElement;
                            String sourceText = example.sourceText;
                            String sourceHighlight;
                            if (sourceText != null) {
                                // The highlight is the text after the first '<' up to the next
                                // '>'. For example, "I <run> fast" gives "run".
                                String afterOpen = StringSlicing.substringAfter(sourceText, '<');
                                sourceHighlight = StringSlicing.substringBefore('>', afterOpen, afterOpen);
                            } else {
                                sourceHighlight = null;
                            }
                            String targetText = example.targetText;
                            String targetHighlight;
                            if (targetText != null) {
                                String afterOpen = StringSlicing.substringAfter(targetText, '<');
                                targetHighlight = StringSlicing.substringBefore('>', afterOpen, afterOpen);
                            } else {
                                targetHighlight = null;
                            }
                            String id = example.id;
                            String exampleId = id == null ? "" : id;
                            ExampleSource meta = example.meta;
                            String exampleTitle;
                            if (meta == null || (exampleTitle = meta.title) == null) {
                                exampleTitle = "";
                            }
                            String rawSource = example.sourceText;
                            String plainSource = rawSource != null ? StringReplacing.replace(StringReplacing.replace(rawSource, ">", "", false), "<", "", false) : "";
                            String rawTarget = example.targetText;
                            String plainTarget = rawTarget != null ? StringReplacing.replace(StringReplacing.replace(rawTarget, ">", "", false), "<", "", false) : "";
                            // Required strings fall back to "", while author, link, year,
                            // description, image and source id stay null when the meta block is
                            // missing.
                            String highlightedSource = sourceHighlight == null ? "" : sourceHighlight;
                            String highlightedTarget = targetHighlight == null ? "" : targetHighlight;
                            ExampleSource typeMeta = example.meta;
                            String type;
                            if (typeMeta == null || (type = typeMeta.type) == null) {
                                type = "";
                            }
                            String author = typeMeta != null ? typeMeta.author : null;
                            String link = typeMeta != null ? typeMeta.link : null;
                            Integer year = typeMeta != null ? Integer.valueOf(typeMeta.year) : null;
                            ExampleSource detailMeta = example.meta;
                            String description = detailMeta != null ? detailMeta.description : null;
                            String imageUrl = detailMeta != null ? detailMeta.imageUrl : null;
                            String sourceId = detailMeta != null ? detailMeta.sourceId : null;
                            mapped.add(new ExampleData(exampleId, exampleTitle, plainSource, plainTarget, highlightedSource, highlightedTarget, type, author, link, year, description, imageUrl, sourceId));
                        }
                    } else {
                        exampleList = EmptyList.INSTANCE;
                    }
                    grouped.put(key, exampleList);
                    index = nextIndex;
                }
            }
        } else {
            grouped = null;
        }
        if (grouped != null) {
            ArrayList chips = new ArrayList<>();
            SearchRepository repo = this.repository;
            StringProvider strings = repo.strings;
            ArrayList sourceChips = new ArrayList<>();
            for (SourceKey key : (Set<SourceKey>) grouped.keySet()) {
                // Only sources with a non-empty name get a chip, and each of these starts with the
                // flag false.
                if (key.name.length() > 0) {
                    String name = key.name;
                    sourceChips.add(new FilterChip(name, false));
                }
            }
            boolean empty = sourceChips.isEmpty();
            boolean hasMore = true;
            // The label chip from the string resource is inserted at index 0 with the flag true,
            // but only when at least one source chip exists.
            if (!empty) {
                String allLabel = strings.context.getString(2131952208);
                sourceChips.add(0, new FilterChip(allLabel, true));
            }
            chips.addAll(sourceChips);
            // The examples of all groups are flattened in key order, so the first page mixes
            // sources in response order.
            ArrayList allExamples = CollectionsKt.flatten((Iterable) grouped.values());
            int size = allExamples.size();
            IntProgression range;
            // The first page covers indices 0 up to min(7, size), exclusive at the end. With 10
            // examples, items 0 to 6 are shown and more is true. With 5 examples, all 5 are shown,
            // end equals size and more is false.
            if (size == 0) {
                range = null;
            } else {
                Object emptyRange = IntRange.Companion.getEMPTY();
                int min = Math.min(7, size);
                range = new IntRange(0, min);
            }
            PagedResult page;
            if (range == null) {
                page = new PagedResult((Object) null, false);
            } else {
                int end = range.getLast();
                Iterable visible = (Iterable) allExamples.subList(range.getFirst(), end);
                int capacity = CollectionsKt.collectionSizeOrDefault(visible, 10);
                ArrayList exampleItems = new ArrayList<>(capacity);
                for (ExampleData data : (Iterable<ExampleData>) visible) {
                    String id = data.id;
                    String type = data.type;
                    // The match is exact and case-sensitive against seven type strings, each with
                    // a fixed resource id; any other type, including "", gives null.
                    Integer iconRes = type.equals("book") ? Integer.valueOf(2131231205)
                            : type.equals("series") ? Integer.valueOf(2131231209)
                            : type.equals("movie") ? Integer.valueOf(2131231207)
                            : type.equals("idiom") ? Integer.valueOf(2131231206)
                            : type.equals("news") ? Integer.valueOf(2131231208)
                            : type.equals("IT") ? Integer.valueOf(2131231211)
                            : type.equals("sites") ? Integer.valueOf(2131231210) : null;
                    String exampleTitle = data.title;
                    String sourceText = data.sourceText;
                    String targetText = data.targetText;
                    String highlightedSource = data.highlightedSource;
                    String highlightedTarget = data.highlightedTarget;
                    exampleItems.add(new ExampleItem(iconRes, id, exampleTitle, sourceText, targetText, highlightedSource, highlightedTarget));
                }
                boolean more = end >= allExamples.size() ? false : hasMore;
                page = new PagedResult(exampleItems, more);
            }
            List pageItems = (List) page.items;
            // Page items are null only when there were no examples, in which case the previous
            // resources stay published.
            if (pageItems != null) {
                MutableStateFlow resources = repo.resources;
                ReadOnlyList chipList = RecordEntity.of(chips);
                ReadOnlyList itemList = RecordEntity.of((Iterable) pageItems);
                boolean pageHasMore = page.hasMore;
                resources.updateState(null, new ExamplesState(chipList, itemList, pageHasMore));
            }
        }
        MutableStateFlow toggles = this.uiState;
        // The toggle state is replaced by a copy of its current value, whether or not any examples
        // arrived.
        ToggleState updated = ToggleState.copy((ToggleState) toggles.getValue(), 3);
        toggles.setValue(updated);
    }

    @Override
    public final Lifecycle2 getState() {
        return state;
    }

    @Override
    public final void onStart() {
        CollectSearchResults job = new CollectSearchResults((byte) 10, null, this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onAction(UserAction action) {
        ActionJob job = new ActionJob(this, action, null, (byte) 4);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void startLoading() {
        Boolean loadingValue = Boolean.TRUE;
        MutableStateFlow loading = this.isLoading;
        loading.setValue(loadingValue);
    }

    @Override
    public final Lifecycle2 history() {
        return repository.history;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        MutableStateFlow options = this.layoutOptions;
        LayoutOptions updated = LayoutOptions.copy((LayoutOptions) options.getValue(), false, 0, false, 0, expanded, 15);
        options.updateState(null, updated);
    }

    @Override
    public final void onInput(InputSource source, ResultListener listener) {
        String text = TextExtractor.extract(context, source);
        if (StringChecks.isBlank(text)) {
            return;
        }
        InputProcessingJob job = new InputProcessingJob(this, text, listener, null, (byte) 3);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final ReadableState route() {
        return settings.route;
    }

    @Override
    public final void openEntry(int position, int total, String title, SelectedEntry entry, boolean animate) {
        MutableStateFlow titleFlow = this.title;
        titleFlow.setValue(title);
        MutableStateFlow selected = this.selectedItem;
        selected.updateState(null, entry);
    }

    @Override
    public final void onQueryChanged(String query) {
        MutableStateFlow queryFlow = this.searchQuery;
        queryFlow.setValue(query);
        Boolean notLoading = Boolean.FALSE;
        MutableStateFlow loading = this.isLoading;
        loading.setValue(notLoading);
        MutableStateFlow toggles = this.uiState;
        ToggleState updated = ToggleState.copy((ToggleState) toggles.getValue(), 6);
        toggles.setValue(updated);
    }

    @Override
    public final Lifecycle2 effects() {
        return effectFlow2;
    }
}

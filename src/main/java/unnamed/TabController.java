/*
 * Drives a result screen made of a RecyclerView fed by DictionaryResultAdapter and a horizontal
 * strip of radio-button tabs, one per section. Unless skipSetup is set, the constructor wires the
 * list, adds the buttons to tabGroup, clears all data and leaves every tab disabled and the strip
 * hidden. setTranslationResult and setMetadata push data into the adapter, record in
 * visibleSections which sections have content, resubmit items, scroll to the top and call
 * updateTabs. updateTabs shows and enables tabs only when two or more sections have content, then
 * syncSelectedTab checks the matching tab; destroy undoes the wiring.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import ru.yandex.mt.core.Destroyable;

import kotlin.collections.CollectionsKt;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TabController implements Destroyable {
    public final DictionaryTabsBinding binding;
    public final ScrollStateHelper presenter;
    public DictionaryResultAdapter adapter;
    public final ModelSource modelSource;
    public final RecyclerView recyclerView;
    /**
     * Every non-null tab button in a fixed order, definitions, entries, metadata, translations,
     * phrases; destroy clears their click listeners through this list.
     */
    public final ArrayList buttons;
    public final AppCompatRadioButton definitionsButton;
    public final AppCompatRadioButton entriesButton;
    public final AppCompatRadioButton metadataButton;
    public final AppCompatRadioButton translationsButton;
    public final AppCompatRadioButton phrasesButton;
    public final HorizontalScrollView tabScrollView;
    public final RadioGroup tabGroup;
    /**
     * Section key to has-content flag: 1 definitions, 3 entries, 2 metadata, 5 translations, 4
     * phrases; the same keys go to TabClickListener.
     */
    public final SparseBooleanArray visibleSections;
    public TabListener selectionListener;
    /** The content-actions listener (share, copy, speak...) that the translation bottom dialog sets on its tab controller. */
    public TabContentListener listener;
    public TranslationResultState translationResult;
    public MetadataInfo metadata;
    /**
     * When non-zero, scroll-driven calls to syncSelectedTab return without changing the checked
     * tab.
     */
    public byte scrollMode;
    /**
     * Display order of sections; the constructor and syncSelectedTab map each entry by ordinal, 0
     * to entries, 1 definitions, 2 metadata, 3 translations, 4 phrases.
     */
    public final List sectionOrder;

    public TabController(DictionaryTabsBinding binding, ScrollStateHelper presenter, ScrollHintObserver scrollHintObserver, RecyclerViewConfigurer vh, DictionaryResultAdapter adapter, ModelSource modelSource) {
        this.binding = binding;
        this.presenter = presenter;
        this.adapter = adapter;
        this.modelSource = modelSource;
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
        this.definitionsButton = binding.definitionsButton;
        this.entriesButton = binding.entriesButton;
        this.metadataButton = binding.metadataButton;
        this.translationsButton = binding.translationsButton;
        this.phrasesButton = binding.phrasesButton;
        this.tabScrollView = binding.tabScrollView;
        this.tabGroup = binding.tabGroup;
        // Initial capacity only; the list grows to hold all five buttons.
        ArrayList arrayList = new ArrayList(3);
        this.buttons = arrayList;
        new SectionLayoutHelper(presenter, recyclerView.getContext());
        this.visibleSections = new SparseBooleanArray();
        this.sectionOrder = CollectionsKt.listOf(new WordKind[]{WordKind.IDIOM, WordKind.DICT, WordKind.EXAMPLES, WordKind.PARADIGM, WordKind.RELATED_WORDS});
        // With skipSetup the constructor stops here, so the list gets no adapter or listeners, no
        // button joins tabGroup and buttons stays empty.
        if (binding.skipSetup) {
            return;
        }
        vh.configure(recyclerView);
        scrollHintObserver.binding = new ImageSizer(this, (byte) 19);
        presenter.reset();
        presenter.attach(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new ScrollListenerDispatcher(this, (byte) 1));
        // Raises the recycled-view pool caps per view type, 40 for type 2 and 20 each for types 11
        // and 3, so more of those rows are reused rather than inflated.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(2, 40);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(11, 20);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(3, 20);
        // Goes through setAdapter so a modelSource adapter, if any, is attached after the main
        // one.
        setAdapter(this.adapter);
        // Buttons join tabGroup in sectionOrder, so that list sets the left-to-right tab order;
        // without a tabGroup none are added.
        for (WordKind section : (List<WordKind>) this.sectionOrder) {
            switch (section.ordinal()) {
                case 0:
                    RadioGroup radioGroup = this.tabGroup;
                    if (radioGroup != null) {
                        radioGroup.addView(this.entriesButton);
                    }
                    break;
                case 1:
                    RadioGroup radioGroup2 = this.tabGroup;
                    if (radioGroup2 != null) {
                        radioGroup2.addView(this.definitionsButton);
                    }
                    break;
                case 2:
                    RadioGroup radioGroup3 = this.tabGroup;
                    if (radioGroup3 != null) {
                        radioGroup3.addView(this.metadataButton);
                    }
                    break;
                case 3:
                    RadioGroup radioGroup4 = this.tabGroup;
                    if (radioGroup4 != null) {
                        radioGroup4.addView(this.translationsButton);
                    }
                    break;
                case 4:
                    RadioGroup radioGroup5 = this.tabGroup;
                    if (radioGroup5 != null) {
                        radioGroup5.addView(this.phrasesButton);
                    }
                    break;
            }
        }
        AppCompatRadioButton appCompatRadioButton = this.definitionsButton;
        if (appCompatRadioButton != null) {
            arrayList.add(appCompatRadioButton);
        }
        AppCompatRadioButton appCompatRadioButton2 = this.entriesButton;
        if (appCompatRadioButton2 != null) {
            arrayList.add(appCompatRadioButton2);
        }
        AppCompatRadioButton appCompatRadioButton3 = this.metadataButton;
        if (appCompatRadioButton3 != null) {
            arrayList.add(appCompatRadioButton3);
        }
        AppCompatRadioButton appCompatRadioButton4 = this.translationsButton;
        if (appCompatRadioButton4 != null) {
            arrayList.add(appCompatRadioButton4);
        }
        AppCompatRadioButton appCompatRadioButton5 = this.phrasesButton;
        if (appCompatRadioButton5 != null) {
            arrayList.add(appCompatRadioButton5);
        }
        recyclerView.setOnTouchListener(new TouchDispatcher(this, (byte) 1));
        // Null data always counts as a change, so both setters run their full clearing path; the
        // strip is then hidden and every tab disabled whatever updateTabs decided.
        setMetadata(null);
        setTranslationResult(null);
        HorizontalScrollView horizontalScrollView = this.tabScrollView;
        if (horizontalScrollView != null) {
            horizontalScrollView.setVisibility(8);
        }
        DictionaryResultAdapter dictionaryResultAdapter = this.adapter;
        if (dictionaryResultAdapter != null) {
            dictionaryResultAdapter.reset();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            disableTab((CompoundButton) it.next());
        }
    }

    /**
     * Null-safe; gives the button its inactive look and drops its click listener so taps do
     * nothing.
     */
    public static void disableTab(CompoundButton compoundButton) {
        if (compoundButton != null) {
            ViewUtils.setInactive(compoundButton);
            compoundButton.setOnClickListener(null);
        }
    }

    /**
     * The int is the visibleSections key, handed to TabClickListener for the tapped tab.
     */
    public final void enableTab(AppCompatRadioButton appCompatRadioButton, int i) {
        if (appCompatRadioButton != null) {
            ViewUtils.setActive(appCompatRadioButton);
            appCompatRadioButton.setOnClickListener(new TabClickListener(this, i));
        }
    }

    /**
     * Returns false and leaves the list alone when the presenter already holds that position;
     * otherwise stops any running scroll or fling before moving, then returns true.
     */
    public final boolean scrollToPosition(int i) {
        ScrollStateHelper scrollStateHelper = this.presenter;
        if (i == scrollStateHelper.getPosition()) {
            return false;
        }
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.stopScroll();
        scrollStateHelper.setPosition(i);
        return true;
    }

    public final void scrollTabIntoView(CompoundButton compoundButton) {
        if (compoundButton != null) {
            HorizontalScrollView horizontalScrollView = this.tabScrollView;
            if (horizontalScrollView != null) {
                int width = compoundButton.getWidth();
                int left = compoundButton.getLeft();
                int scrollX = horizontalScrollView.getScrollX();
                // Compares the tab against the strip's inner width: a tab starting left of the
                // view scrolls to its left edge, one ending past the right edge scrolls so it ends
                // flush. Example: inner width 300, scrollX 0, tab at left 250 with width 100 gives
                // 300 < 350, so the strip scrolls to 250 - 300 + 100 = 50.
                int visibleWidth = horizontalScrollView.getWidth() - horizontalScrollView.getPaddingLeft() - horizontalScrollView.getPaddingRight();
                if (scrollX > left) {
                    horizontalScrollView.smoothScrollTo(left, 0);
                    return;
                }
                if (scrollX + visibleWidth < left + width) {
                    horizontalScrollView.smoothScrollTo(left - visibleWidth + width, 0);
                }
            }
        }
    }

    @Override // unnamed.Destroyable
    public final void destroy() {
        // Drops every hook into this controller: tab listeners, selection listener, the adapter's
        // action listener and state, and the list's adapter, layout manager, scroll and touch
        // listeners; the adapter field itself is kept.
        for (Object button : this.buttons) {
            ((CompoundButton) button).setOnClickListener(null);
        }
        this.selectionListener = null;
        DictionaryResultAdapter dictionaryResultAdapter = this.adapter;
        if (dictionaryResultAdapter != null) {
            dictionaryResultAdapter.actionListener = null;
        }
        if (dictionaryResultAdapter != null) {
            dictionaryResultAdapter.reset();
        }
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        recyclerView.clearOnScrollListeners();
        recyclerView.setOnTouchListener(null);
    }

    public final void setAdapter(DictionaryResultAdapter dictionaryResultAdapter) {
        RecyclerView.Adapter adapterDecorator;
        // When modelSource exists, each call to create supplies an adapter shown after the main
        // one in a single ConcatAdapter with default config; otherwise the main adapter is shown
        // alone.
        this.adapter = dictionaryResultAdapter;
        ModelSource modelSource = this.modelSource;
        if (modelSource != null) {
            adapterDecorator = (RecyclerView.Adapter) modelSource.create();
        } else {
            adapterDecorator = null;
        }
        RecyclerView.Adapter currentAdapter = this.adapter;
        RecyclerView.Adapter shownAdapter = adapterDecorator != null
                ? new androidx.recyclerview.widget.ConcatAdapter(androidx.recyclerview.widget.ConcatAdapter.Config.DEFAULT, currentAdapter, adapterDecorator)
                : currentAdapter;
        this.recyclerView.setAdapter(shownAdapter);
    }

    public final void setTranslationResult(TranslationResultState translationResultState) {
        SparseBooleanArray sparseBooleanArray = this.visibleSections;
        DictionaryResultAdapter dictionaryResultAdapter = this.adapter;
        // Marks the adapter as having content; once setMetadata has also marked it attached and
        // the list exists, pending handler work is dropped and one refresh posted, so repeated
        // calls collapse into a single refresh.
        if (dictionaryResultAdapter != null) {
            dictionaryResultAdapter.hasContent = true;
            Handler handler = dictionaryResultAdapter.mainHandler;
            if (dictionaryResultAdapter.isAttached && dictionaryResultAdapter.recyclerView != null) {
                handler.removeCallbacksAndMessages(null);
                handler.post(new AdapterRefresh(dictionaryResultAdapter, (byte) 14));
            }
        }
        if (dictionaryResultAdapter != null) {
            // A non-null result equal to the current one skips all work; null always runs, and
            // with no adapter nothing below runs.
            if (translationResultState == null || !translationResultState.equals(this.translationResult)) {
                this.translationResult = translationResultState;
                // Clears and disables the four translation sections before refilling them; the
                // metadata key 2 is left alone.
                sparseBooleanArray.put(1, false);
                sparseBooleanArray.put(3, false);
                sparseBooleanArray.put(5, false);
                sparseBooleanArray.put(4, false);
                disableTab(this.entriesButton);
                disableTab(this.definitionsButton);
                disableTab(this.phrasesButton);
                disableTab(this.translationsButton);
                // True for any non-null result; each setter reports whether its section now has
                // content, which sets its key.
                if (translationResultState instanceof TranslationResultState) {
                    if (dictionaryResultAdapter.setDefinitions(translationResultState)) {
                        sparseBooleanArray.put(1, true);
                    }
                    if (dictionaryResultAdapter.setEntries(translationResultState)) {
                        sparseBooleanArray.put(3, true);
                    }
                    dictionaryResultAdapter.setHeader(translationResultState);
                    if (dictionaryResultAdapter.setTranslations(translationResultState)) {
                        sparseBooleanArray.put(5, true);
                    }
                    dictionaryResultAdapter.setTranslations(translationResultState);
                } else if (translationResultState == null) {
                    dictionaryResultAdapter.setEntries(null);
                    dictionaryResultAdapter.setDefinitions(null);
                    dictionaryResultAdapter.setPhrases(null);
                    dictionaryResultAdapter.setHeader(null);
                    dictionaryResultAdapter.setTranslations(null);
                }
                // Phrases are set for both null and non-null results, and the return value decides
                // key 4.
                if (dictionaryResultAdapter.setPhrases(translationResultState)) {
                    sparseBooleanArray.put(4, true);
                }
                // Items go in before scrolling to 0, and updateTabs(true) also rewinds the tab
                // strip to its start.
                dictionaryResultAdapter.submitItems();
                scrollToPosition(0);
                updateTabs(true);
                return;
            }
        }
    }

    public final void setMetadata(MetadataInfo metadataInfo) {
        DictionaryResultAdapter dictionaryResultAdapter = this.adapter;
        if (dictionaryResultAdapter != null) {
            // Mirror of the flags in setTranslationResult: the refresh posts only once both
            // hasContent and isAttached are set.
            dictionaryResultAdapter.isAttached = true;
            Handler handler = dictionaryResultAdapter.mainHandler;
            if (dictionaryResultAdapter.hasContent && dictionaryResultAdapter.recyclerView != null) {
                handler.removeCallbacksAndMessages(null);
                handler.post(new AdapterRefresh(dictionaryResultAdapter, (byte) 14));
            }
        }
        // Same change test as setTranslationResult; only the metadata tab and key 2 are reset, and
        // key 2 takes whether itemRegistry finds the metadata selectable.
        if (metadataInfo == null || !metadataInfo.equals(this.metadata)) {
            this.metadata = metadataInfo;
            disableTab(this.metadataButton);
            DictionaryResultAdapter dictionaryResultAdapter2 = this.adapter;
            boolean hasMetadata;
            if (dictionaryResultAdapter2 != null) {
                hasMetadata = dictionaryResultAdapter2.itemRegistry.isSelectable(metadataInfo);
                dictionaryResultAdapter2.notifyDataSetChanged();
            } else {
                hasMetadata = false;
            }
            SparseBooleanArray sparseBooleanArray = this.visibleSections;
            sparseBooleanArray.put(2, hasMetadata);
            DictionaryResultAdapter dictionaryResultAdapter3 = this.adapter;
            if (dictionaryResultAdapter3 != null) {
                dictionaryResultAdapter3.submitItems();
            }
            scrollToPosition(0);
            // Passing false leaves the tab strip's scroll position as is.
            updateTabs(false);
        }
    }

    /** updateTabs under the name the translation screen's lines use. */
    public final void l(boolean z) {
        updateTabs(z);
    }

    public final void updateTabs(boolean z) {
        SparseBooleanArray sparseBooleanArray = this.visibleSections;
        // Counts sections whose flag is true; keys 1 and 4 true gives 2, enough to show the strip.
        int size = sparseBooleanArray.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            sparseBooleanArray.keyAt(i2);
            if (sparseBooleanArray.valueAt(i2)) {
                i++;
            }
        }
        HorizontalScrollView horizontalScrollView = this.tabScrollView;
        // The tab strip is only shown when at least two sections have content
        if (i >= 2) {
            if (horizontalScrollView != null) {
                horizontalScrollView.setVisibility(0);
            }
            // Only enables; tabs whose key is false stay as the setters left them, which is
            // disabled.
            if (sparseBooleanArray.get(1)) {
                enableTab(this.definitionsButton, 1);
            }
            if (sparseBooleanArray.get(3)) {
                enableTab(this.entriesButton, 3);
            }
            if (sparseBooleanArray.get(5)) {
                enableTab(this.translationsButton, 5);
            }
            if (sparseBooleanArray.get(4)) {
                enableTab(this.phrasesButton, 4);
            }
            if (sparseBooleanArray.get(2)) {
                enableTab(this.metadataButton, 2);
            }
            if (z && horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(0, 0);
            }
            RadioGroup radioGroup = this.tabGroup;
            if (radioGroup != null) {
                // Two passes over the visible children: the first counts them, the second counts
                // down so every visible tab but the last gets the spacing margin; with three
                // visible, the first two get it and the third gets 0. Children without margin
                // params are skipped.
                Iterator it = CommonUtils2.createGroupWrapper(radioGroup).iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    if (((View) it.next()).getVisibility() == 0) {
                        i3++;
                    }
                }
                Iterator it2 = CommonUtils2.createGroupWrapper(radioGroup).iterator();
                while (it2.hasNext()) {
                    View next = (View) it2.next();
                    if (next.getVisibility() == 0) {
                        i3--;
                        ViewGroup.LayoutParams layoutParams = next.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = i3 > 0 ? next.getResources().getDimensionPixelSize(2131166297) : 0;
                            next.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
            // False picks the tab by which section has content, not by scroll position.
            syncSelectedTab(false);
            return;
        }
        // Below two sections the strip is hidden and the tabs' enabled state is left as is.
        if (horizontalScrollView != null) {
            horizontalScrollView.setVisibility(8);
        }
    }

    // Checks the tab that belongs to the section currently in view
    public final void syncSelectedTab(boolean z) {
        DictionaryResultAdapter dictionaryResultAdapter = this.adapter;
        if (dictionaryResultAdapter == null) {
            return;
        }
        ArrayList entryItems = dictionaryResultAdapter.entryItems;
        ScrollStateHelper scrollStateHelper = this.presenter;
        if (scrollStateHelper.isEnabled()) {
            return;
        }
        // Returns with no change when there is no adapter, when the presenter is enabled, when
        // getCount gives -1, or for scroll-driven calls while scrollMode is non-zero.
        int first = scrollStateHelper.getCount();
        int last = scrollStateHelper.getOffset();
        if (first == -1 || (z && this.scrollMode != 0)) {
            return;
        }
        // The metadata button is the fallback when no branch below picks another tab.
        CompoundButton selected = this.metadataButton;
        CompoundButton definitions = this.definitionsButton;
        CompoundButton entries = this.entriesButton;
        AppCompatRadioButton phrases = this.phrasesButton;
        AppCompatRadioButton translations = this.translationsButton;
        if (!z) {
            // Picks the first section in display order that has content
            WordKind section = WordKind.UNKNOWN;
            for (Object item : this.sectionOrder) {
                WordKind candidate = (WordKind) item;
                boolean empty;
                switch (candidate.ordinal()) {
                    case 0:
                        empty = entryItems.isEmpty();
                        break;
                    case 1:
                        empty = dictionaryResultAdapter.definitionItems.isEmpty();
                        break;
                    case 2:
                        empty = dictionaryResultAdapter.itemRegistry.getItems().isEmpty();
                        break;
                    case 3:
                        empty = dictionaryResultAdapter.placeholderItem == null;
                        break;
                    case 4:
                        empty = dictionaryResultAdapter.phraseItems.isEmpty();
                        break;
                    default:
                        empty = true;
                        break;
                }
                if (!empty) {
                    section = candidate;
                    break;
                }
            }
            switch (section.ordinal()) {
                case 0:
                    selected = entries;
                    break;
                case 1:
                    selected = definitions;
                    break;
                case 2:
                    break;
                case 3:
                    selected = translations;
                    break;
                default:
                    selected = phrases;
                    break;
            }
        } else if (first < entryItems.size()) {
            selected = entries;
        } else if (first < dictionaryResultAdapter.topItemCount()) {
            selected = definitions;
        } else if (translations != null && translations.isShown()
                ? first >= dictionaryResultAdapter.sectionEndIndex() || last >= dictionaryResultAdapter.tailStartIndex()
                : first >= dictionaryResultAdapter.tailStartIndex() || last == dictionaryResultAdapter.getItemCount() - 1 && phrases != null && phrases.isShown()) {
            // Translations wins only while first is before tailStartIndex and last is not the
            // final item with phrases showing; reaching the final item with phrases showing picks
            // phrases.
            if (first < dictionaryResultAdapter.tailStartIndex() && (last != dictionaryResultAdapter.getItemCount() - 1 || phrases == null || !phrases.isShown())) {
                selected = translations;
            } else {
                selected = phrases;
            }
        }
        // Only an unchecked tab is scrolled into view and checked, so repeated scroll events do no
        // work once it is selected.
        if (selected != null && !selected.isChecked()) {
            scrollTabIntoView(selected);
            selected.setChecked(true);
        }
    }
}

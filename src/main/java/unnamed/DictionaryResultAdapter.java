/*
 * Feeds a RecyclerView with dictionary results drawn from several item lists: entry cards,
 * definition blocks, items held by the registry delegate, header messages, an optional single
 * placeholder item and phrase sections. Each set* method rebuilds one list from a
 * TranslationResultState, turns its text into styled SpannableStringBuilders and calls
 * notifyDataSetChanged. itemAt maps a row position back to an item by scanning the lists in a
 * fixed order and skipping items that fail isSeparator. getItemCount, lookupAt and the index
 * helpers rely on that same order. The view type picks the holder that is created and bound, and a
 * per-reset set of seen view types lets onViewTypeShown report each listed type at most once.
 */
package unnamed;
import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;

import androidx.core.view.ViewCompat;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Rows run in this order: entries, definitions, registry items, headers, placeholder, phrases.
 * itemAt, lookupAt, getItemCount, sectionEndIndex and tailStartIndex all depend on that order, so
 * a new list must be placed the same way in each of them.
 */
public final class DictionaryResultAdapter extends RecyclerView.Adapter {

    /**
     * Rebuilt by setDefinitions: one header item for each entry that has senses, followed by one
     * item for each non-null sense.
     */
    public final ArrayList definitionItems;
    /**
     * Rebuilt by setEntries, and every item it adds has separator set. Counting this list whole in
     * getItemCount therefore agrees with the row scan in itemAt.
     */
    public final ArrayList entryItems;
    /**
     * Filled only through addSection, which setPhrases calls after clearing it; each section is
     * one row.
     */
    public final ArrayList phraseItems;
    /**
     * Counted by its full size in getItemCount and sectionEndIndex, and scanned between the
     * registry items and the placeholder.
     */
    public final ArrayList headerItems;
    /**
     * Read while items are built, not while they are bound, so a change shows only after the set*
     * methods run again. When it is null the builders pass null locale tags and skip the "emj"
     * branches.
     */
    public ActionParams displaySettings;
    /**
     * Its item list sits between definitions and headers in the row order. It gets the first
     * chance to create and bind any view type it supports.
     */
    public final AdapterDelegate itemRegistry;
    public final EmptyBinder emptyBinder;
    public final HeaderFormatter headerFormatter;
    public final TextProcessor textProcessor;
    public final EntryFormatter entryFormatter;
    public final ProviderHolder titleFormatter;
    public final FontHolder wordFormatter;
    public final SharedElementCallback entryLookup;
    public final ExtraBinder extraBinder;
    public final ResourceSource resourceSource;
    public final HeaderBinder headerBinder;
    public final NonInterceptedTouchRecyclerView.BlockListener scope;
    public final ComposeState composeState;
    public final ThemeProvider theme;
    public final ResultLayoutListener layoutListener;
    public final ItemFactory itemFactory;
    public final ScrollStateHelper sharedState;
    public final DataSourceFactory2 dataSourceFactory;
    public final Context context;
    /**
     * Handed to holders when they are created and set as the registry's observer. In setPhrases,
     * whether it is set decides which section gets the hasMore flag.
     */
    public IndexListener holderCallback;
    /**
     * Captured into link spans when items are built and passed to holders when they are created.
     * onViewTypeShown does nothing while it is null.
     */
    public ItemActionListener actionListener;

    /**
     * reset removes all callbacks and messages pending on this handler.
     */
    public final Handler mainHandler;

    /**
     * Keyed by view type, not by position. A true entry means onViewTypeShown has already handled
     * that type since the last reset.
     */
    public final SparseBooleanArray requestedPositions;

    /**
     * At most one item. It sits between headers and phrases in the row order and is replaced by
     * setTranslations.
     */
    public ListItem placeholderItem;

    /**
     * Must be true, together with isAttached and a non-null actionListener, for onViewTypeShown to
     * report; reset sets it back to false.
     */
    public boolean hasContent;

    /**
     * Second flag that onViewTypeShown requires; reset also sets it back to false.
     */
    public boolean isAttached;

    /**
     * Held only while attached: onAttachedToRecyclerView stores it and onDetachedFromRecyclerView
     * sets it back to null.
     */
    public RecyclerView recyclerView;

    public DictionaryResultAdapter(Context context, EntryFormatter entryFormatter, HeaderFormatter headerFormatter,
                                   DataSourceFactory2 dataSourceFactory, FontHolder wordFormatter, HeaderBinder headerBinder,
                                   ProviderHolder titleFormatter, EmptyBinder emptyBinder, ExtraBinder extraBinder,
                                   TextProcessor textProcessor, ResourceSource resourceSource, ItemFactory itemFactory,
                                   ScrollStateHelper sharedState, ResultLayoutListener layoutListener,
                                   AdapterDelegate itemRegistry,
                                   ComposeState composeState,
                                   ThemeProvider theme,
                                   SharedElementCallback entryLookup, NonInterceptedTouchRecyclerView.BlockListener scope) {
        super();

        this.mainHandler = HandlerFactory.create();
        this.displaySettings = null;
        this.definitionItems = new ArrayList<>();
        this.entryItems = new ArrayList<>();
        this.phraseItems = new ArrayList<>();
        this.headerItems = new ArrayList<>();
        this.placeholderItem = null;
        this.hasContent = false;
        this.isAttached = false;
        this.requestedPositions = new SparseBooleanArray();
        this.context = context;
        this.entryFormatter = entryFormatter;
        this.headerFormatter = headerFormatter;
        this.dataSourceFactory = dataSourceFactory;
        this.wordFormatter = wordFormatter;
        this.headerBinder = headerBinder;
        this.titleFormatter = titleFormatter;
        this.emptyBinder = emptyBinder;
        this.extraBinder = extraBinder;
        this.itemFactory = itemFactory;
        this.layoutListener = layoutListener;
        this.itemRegistry = itemRegistry;
        this.scope = scope;
        this.composeState = composeState;
        this.sharedState = sharedState;
        this.theme = theme;
        this.textProcessor = textProcessor;
        this.resourceSource = resourceSource;
        this.entryLookup = entryLookup;

        // Passes this adapter to the delegate as its click listener. It is the last step, so every
        // field is assigned before the delegate gets the reference.
        itemRegistry.setClickListener(this);
    }

    /**
     * Updates counter in place and returns true once the running row count reaches targetPosition.
     * At that point visited holds the number of items before that row, rows or not. An empty list returns
     * false and leaves the counter as it was.
     */
    public static boolean countVisible(List items, RowScanCounter counter, int targetPosition) {
        Iterator iterator = items.iterator();
        boolean reached = false;
        while (iterator.hasNext()) {
            ListItem item = (ListItem) iterator.next();
            if (!DictionaryResultAdapter.isSeparator(item)) {
                // Items that fail isSeparator raise hidden, so they never add to the row count.
                // Example: for [row, non-row, row] with target 1 and a fresh counter, the scan
                // stops on the third item with visited 2.
                counter.hidden++;
            }
            // visited minus hidden is the number of rows before this item (less one when it is no
            // row), since only items passing isSeparator count as rows. The counter is shared
            // between calls, so in itemAt the tally carries over from one list into the next.
            if (counter.visited - counter.hidden >= targetPosition) {
                // visited is not advanced on the matching item, so it stays equal to that item's
                // index across every list scanned so far.
                reached = true;
                break;
            }
            counter.visited++;
        }
        return reached;
    }

    /**
     * An item is a row when its view type is 3 or its separator flag is set. The items this class
     * builds set the flag themselves.
     */
    public static boolean isSeparator(ListItem item) {
        return ((ListItemBase) item).viewType == 3 || ((ListItemBase) item).separator;
    }

    /**
     * Clears pending handler work, turns off both reporting flags and forgets the reported view
     * types. onViewTypeShown then stays silent until hasContent and isAttached are true again, and
     * after that it reports each listed type anew.
     */
    public final void reset() {
        mainHandler.removeCallbacksAndMessages(null);
        hasContent = false;
        isAttached = false;
        requestedPositions.clear();
    }

    /**
     * Returns false without adding anything when items is empty, which is how setPhrases knows
     * whether a section was added. Each string goes through the text processor with the context
     * and three null arguments and is wrapped as a SpannableString. displaySettings is captured as
     * it stands at this moment, and duplicate strings stay separate entries.
     */
    public final boolean addSection(String title, List items, boolean hasMore) {
        if (items.isEmpty()) {
            return false;
        }
        ArrayList spannableItems = new ArrayList<>(items.size());
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            String item = (String) iterator.next();
            spannableItems.add(SpannableString.valueOf(textProcessor.process(context, item, null, null, null)));
        }
        ListItemBase section = new PendingRequest(title, spannableItems, displaySettings, hasMore);
        // Marks the section as a row, so itemAt and getItemCount include it.
        section.separator = true;
        phraseItems.add(section);
        return true;
    }

    /**
     * Positions outside 0 to getItemCount() minus one give null. getItemViewType turns that null
     * into -1, and onBindViewHolder skips it.
     */
    public final ListItem itemAt(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        // One counter runs through every list, so the running row count carries from each list
        // into the next. visited ends as a flat index into the lists laid end to end.
        RowScanCounter counter = new RowScanCounter();

        int flatPosition;
        // Example: entries [E0] and definitions [D0, D1], all rows, position 2. The entries scan
        // ends without a match at visited 1. The definitions scan stops on D1 at visited 2, and
        // lookupAt(2) returns D1.
        if (countVisible(entryItems, counter, position)) {
            flatPosition = counter.visited;
        } else if (countVisible(definitionItems, counter, position)) {
            flatPosition = counter.visited;
        } else if (countVisible(itemRegistry.getItems(), counter, position)) {
            flatPosition = counter.visited;
        } else if (countVisible(headerItems, counter, position)) {
            flatPosition = counter.visited;
        } else {
            // The placeholder is wrapped in a list of zero or one items so it can be scanned like
            // the other lists.
            ArrayList singleItems = new ArrayList();
            ListItem placeholderItem = this.placeholderItem;
            if (placeholderItem != null) {
                singleItems.add(placeholderItem);
            }
            if (countVisible(singleItems, counter, position)) {
                flatPosition = counter.visited;
            } else {
                countVisible(phraseItems, counter, position);
                flatPosition = counter.visited;
            }
        }

        // lookupAt turns the flat index back into a list and an offset, using the same list order
        // as the scan above.
        return lookupAt(flatPosition);
    }

    /**
     * Subtracts each list's full size in turn until the index falls inside one. Example: with 2
     * entries, 3 definitions, no registry items and no headers, index 4 becomes 2 and returns
     * definitionItems.get(2). The registry list is read twice, so it must not change between the
     * size check and the get.
     */
    private ListItem lookupAt(int index) {
        int entriesCount = entryItems.size();
        if (index < entriesCount) {
            return (ListItem) entryItems.get(index);
        }
        index -= entriesCount;
        int definitionsCount = definitionItems.size();
        if (index < definitionsCount) {
            return (ListItem) definitionItems.get(index);
        }
        index -= definitionsCount;
        int registryCount = itemRegistry.getItems().size();
        if (index < registryCount) {
            return (ListItem) itemRegistry.getItems().get(index);
        }
        index -= registryCount;
        ArrayList headers = headerItems;
        int headersCount = headers.size();
        if (index < headersCount) {
            return (ListItem) headers.get(index);
        }
        index -= headersCount;
        ListItem placeholderItem = this.placeholderItem;
        // Takes one slot only when the placeholder exists; when it is null, phrases start right
        // after the headers.
        int singlesCount = placeholderItem == null ? 0 : 1;
        if (index < singlesCount) {
            return placeholderItem;
        }
        return (ListItem) phraseItems.get(index - singlesCount);
    }

    /**
     * Entries, headers and phrases are counted by size, definitions and registry items only where
     * isSeparator holds, and one more is added for a placeholder. Example: 1 entry, definitions
     * [row, row], registry [row, non-row], no headers, a placeholder and 2 phrases give
     * 1+2+1+0+1+2 = 7.
     */
    @Override
    public final int getItemCount() {
        int count = entryItems.size();
        ArrayList definitionItems = this.definitionItems;
        for (int index = 0; index < definitionItems.size(); index++) {
            ListItem item = (ListItem) definitionItems.get(index);
            if (isSeparator(item)) {
                count++;
            }
        }
        List registryItems = itemRegistry.getItems();
        for (int index = 0; index < registryItems.size(); index++) {
            ListItem item = (ListItem) registryItems.get(index);
            if (isSeparator(item)) {
                count++;
            }
        }
        int total = count + headerItems.size();
        if (placeholderItem != null) {
            total++;
        }
        return total + phraseItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Runs the full row scan, so each call takes time proportional to the total item count.
        // onBindViewHolder and the attach callbacks call it again for the same position.
        ListItem item = itemAt(position);

        if (item == null) {
            // -1 is returned for positions that itemAt rejects.
            return -1;
        }
        return ((ListItemBase) item).viewType;
    }

    /**
     * Uses raw list sizes, including definition items that fail isSeparator. The result can
     * therefore differ from the number of rows those two lists produce.
     */
    public final int topItemCount() {
        return entryItems.size() + definitionItems.size();
    }

    /**
     * Without a placeholder this is the row index where headers begin; with one it is the
     * placeholder's own row. Example: 10 rows, 3 phrases and 2 headers give 10-3-2 = 5 without a
     * placeholder and 10-3-1 = 6 with one.
     */
    public final int sectionEndIndex() {
        if (placeholderItem == null) {
            return getItemCount() - phraseItems.size() - headerItems.size();
        }
        return (getItemCount() - phraseItems.size()) - 1;
    }

    /**
     * Index of the first phrase row, equal to getItemCount() when there are no phrases. Example: 7
     * rows with 2 phrases give 5.
     */
    public final int tailStartIndex() {
        return getItemCount() - phraseItems.size();
    }

    /**
     * onViewAttachedToWindow calls this. The type is recorded before the switch, so unlisted types
     * are marked and checked only once too. Listed types reach the listener once until reset
     * clears the set. While hasContent or isAttached is false, or no listener is set, nothing is
     * recorded or reported.
     */
    public final void onViewTypeShown(int viewType) {
        if (hasContent && isAttached && actionListener != null) {
            SparseBooleanArray requested = requestedPositions;
            if (!requested.get(viewType, false)) {
                requested.put(viewType, true);
                switch (viewType) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 10:
                    case 13:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                        actionListener.onViewTypeShown(viewType);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Clears and rebuilds definitionItems, then always notifies, even for null data. Returns true
     * only when at least one sense item was added. A header whose senses are all null is still
     * added but leaves the result false.
     */
    public final boolean setDefinitions(TranslationResultState data) {
        ArrayList definitionItems = this.definitionItems;
        definitionItems.clear();
        boolean loaded = false;
        if (data != null) {
            List<DefinitionEntry> items = data.translations;
            if (!(items == null || items.isEmpty())) {
                // Starts at -1 so the first entry with senses gets block index 0; null entries and
                // entries without senses don't advance it.
                int blockCount = -1;
                for (Iterator<DefinitionEntry> iterator = items.iterator(); iterator.hasNext(); ) {
                    DefinitionEntry entry = (DefinitionEntry) iterator.next();

                    if (entry == null) {
                        continue;
                    }
                    List<SenseEntry> senses = entry.getSenses();

                    if ((senses == null || senses.isEmpty())) {
                        continue;
                    }
                    blockCount++;
                    ActionParams settings = displaySettings;
                    EntryFormatter entryFormatter = this.entryFormatter;
                    FontSet fontProvider = entryFormatter.fontSet;
                    SpannableStringBuilder headerBuilder = new SpannableStringBuilder();
                    String headerText = entry.getHeader().getText();
                    Context context = this.context;
                    if (headerText != null && headerText.length() != 0) {
                        // The header text's locale span uses the source language code when
                        // settings exist, and null otherwise.
                        String headerClassName = settings == null ? null : settings.source.code;
                        Typeface regularFont = fontProvider.getRegular();
                        SpanAppender.append(headerBuilder, headerText,
                                new TypefaceSpan2(regularFont, (byte) 1),
                                ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166236),
                                LocaleSpans.getLocaleSpan(headerClassName));
                    }
                    Typeface codeTypeface = (Typeface) fontProvider.typeface.getValue();
                    String labelText = entry.getLabel();
                    if (labelText != null && labelText.length() != 0) {
                        // A fixed-width space separates the header text from the bracketed label.
                        // Example: label x adds the space span, then [x] in the code typeface with
                        // its own size and color.
                        SpanAppender.append(headerBuilder, " ", new FixedWidthSpan(ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166296)));
                        SpanAppender.append(headerBuilder, "[" + labelText + "]",
                                new TypefaceSpan2(codeTypeface, (byte) 1),
                                ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166252),
                                ResourceDimenLoader.createForegroundColorSpan(context, 2130969655));
                    }
                    int labelSpacing = ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166296);
                    int labelMinHeight = ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166218);
                    int labelColor = ThemeUtils.resolveAttrInt(context, 2130969655, -16777216);
                    TypedValue wrapPref = ThemeUtils.sharedTypedValue;
                    // Defaults to true. When the theme resolves the attribute, the value stays
                    // true only if its string form is exactly "true".
                    boolean wordBreak = true;
                    if (context.getTheme().resolveAttribute(2130969640, wrapPref, true)) {
                        wordBreak = "true".contentEquals(wrapPref.coerceToString());
                    }
                    TextBlock2 header = entry.getHeader();
                    // The primary label, secondary label and suffix are appended in that order
                    // with the same size, color, spacing and word-break values. Only the suffix
                    // gets an extra plain space before it.
                    LabelPart primaryLabel = header.getPrimaryLabel();
                    String labelText1 = primaryLabel != null ? primaryLabel.getText() : null;
                    if (labelText1 != null && labelText1.length() != 0) {
                        entryFormatter.appendLabel(labelText1, headerBuilder, labelMinHeight,
                                labelColor, labelSpacing, wordBreak);
                    }
                    LabelPart secondaryLabel = header.getSecondaryLabel();
                    String labelText2 = secondaryLabel != null ? secondaryLabel.getText() : null;
                    if (labelText2 != null && labelText2.length() != 0) {
                        entryFormatter.appendLabel(labelText2, headerBuilder, labelMinHeight,
                                labelColor, labelSpacing, wordBreak);
                    }
                    String suffixText = entry.getSuffix();
                    if (suffixText != null && suffixText.length() != 0) {
                        headerBuilder.append(" ");
                        entryFormatter.appendLabel(suffixText, headerBuilder, labelMinHeight,
                                labelColor, labelSpacing, wordBreak);
                    }
                    ListItemBase headerItem = DefinitionItem.create(headerBuilder);
                    // The header carries its block index, while sense items carry their sense
                    // number.
                    headerItem.index = blockCount;
                    headerItem.separator = true;
                    definitionItems.add(headerItem);
                    int senseCount = senses.size();
                    int senseIndex = 0;
                    while (senseIndex < senseCount) {
                        SenseEntry sense = (SenseEntry) senses.get(senseIndex);
                        if (sense == null) {
                            senseIndex++;
                            continue;
                        }
                        // Numbering follows each sense's position in the original list, so null
                        // senses leave gaps: senses [a, null, c] are numbered 1 and 3.
                        int senseNumber = senseIndex + 1;
                        ActionParams senseSettings = displaySettings;
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        TextBlock2 defBlock = sense.getDefinition();
                        // The definition comes first, then each example, all appended into the
                        // same builder by the formatter with the current settings.
                        entryFormatter.appendBlock(context, defBlock, builder, entryLookup, senseSettings);
                        Collection<TextBlock2> examples = sense.getExamples();
                        if (examples != null && !examples.isEmpty()) {
                            Iterator exIterator = ((ArrayList) examples).iterator();
                            while (exIterator.hasNext()) {
                                entryFormatter.appendBlock(context, (TextBlock2) exIterator.next(), builder,
                                        entryLookup, senseSettings);
                            }
                        }
                        int badgeWidth = ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166227);
                        int badgeHeight = ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166248);
                        int badgePadding = ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166247);
                        int badgeColor = ThemeUtils.resolveAttrInt(context, 2130969650, -16777216);
                        // The number span covers everything built so far for this sense,
                        // definition and examples together.
                        builder.setSpan(new SenseNumberSpan(senseNumber, badgeWidth, badgeHeight, badgePadding, badgeColor), 0, builder.length(), 33);
                        ItemActionListener actionListener = this.actionListener;
                        ActionParams translationSettings = this.displaySettings;
                        SpannableStringBuilder translationsBuilder = new SpannableStringBuilder();
                        List<TextBlock2> translations = sense.getTranslations();
                        if (translations != null && !translations.isEmpty()) {
                            // A fixed-width gap is added once, before the first translation.
                            SpanAppender.append(translationsBuilder, " ",
                                    new FixedWidthSpan(ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166219)));
                            int translationTextSize = ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166220);
                            int translationColor = ThemeUtils.resolveAttrInt(context, 2130969655, -16777216);
                            ResourceDimenLoader.getDimensionPixelSizeRes(context, 2131166233);
                            int trIndex = 0;
                            Iterator<TextBlock2> trIterator = translations.iterator();
                            while (trIterator.hasNext()) {
                                TextBlock2 trBlock = (TextBlock2) trIterator.next();
                                // Commas are placed by position, not by text: every translation
                                // after the first gets one, even when an earlier text was empty.
                                // Translations a, empty, b therefore give a, , b.
                                if (trIndex > 0) {
                                    SpanAppender.append(translationsBuilder, ", ",
                                            new AbsoluteSizeSpan(translationTextSize),
                                            new ForegroundColorSpan(translationColor));
                                }
                                String translationText = trBlock.getText();
                                if (translationText != null && translationText.length() != 0) {
                                    // Each non-empty translation becomes a word link carrying its
                                    // own text, the dictionary kind and the listener captured at
                                    // build time. Its locale span uses the source code.
                                    SpanAppender.append(translationsBuilder, translationText,
                                            new WordLinkSpan(translationText, WordKind.DICT, actionListener),
                                            new AbsoluteSizeSpan(translationTextSize),
                                            new ForegroundColorSpan(translationColor),
                                            LocaleSpans.getLocaleSpan(translationSettings == null ? null : translationSettings.source.code));
                                }
                                trIndex++;
                            }
                        }
                        // Each sense item follows its header directly in definitionItems and is a
                        // row of its own.
                        ListItemBase defItem = DefinitionItem.createWithExamples(builder, translationsBuilder, senseNumber);
                        defItem.separator = true;
                        definitionItems.add(defItem);
                        loaded = true;
                        senseIndex++;
                    }
                }
            }
        }
        notifyDataSetChanged();
        return loaded;
    }

    /**
     * Rebuilds entryItems from three lists in the result, in this order: usage groups, suggestion
     * pairs and extra quads. It always notifies at the end. With non-null data, all three lists
     * are iterated or sized without null checks, so they must be non-null.
     */
    public final boolean setEntries(TranslationResultState data) {
        ArrayList entryItems = this.entryItems;
        entryItems.clear();
        boolean loaded = false;
        if (data != null) {
            List<EntryGroup> usageGroups = data.colors;
            List<StringPair2> otherSuggestions = data.hidden;
            List extraItems = data.resizeVertical;
            Context context = this.context;
            WordKind spanType = WordKind.DICT;
            Iterator<EntryGroup> iterator = usageGroups.iterator();
            while (iterator.hasNext()) {
                EntryGroup group = (EntryGroup) iterator.next();
                ActionParams paramsFirst = this.displaySettings;

                boolean localeEqual;
                // A group is skipped only when the source code is "emj" and the target code
                // differs from the default locale's language. With no settings, or any other
                // source, every group is kept.
                if (paramsFirst == null || !"emj".equals(paramsFirst.source.code)) {
                    localeEqual = true;
                } else {
                    localeEqual = paramsFirst.target.code.equals(java.util.Locale.getDefault().getLanguage());
                }
                if (!localeEqual) {
                    continue;
                }

                ItemActionListener actionListener = this.actionListener;
                ActionParams actionParams = this.displaySettings;

                FontHolder wordFormatter = this.wordFormatter;
                wordFormatter.getClass();
                FontSet fonts = wordFormatter.font;

                SpannableStringBuilder distinctText = new SpannableStringBuilder();
                // Each card stacks an uppercased heading string, a spacer line with its own size,
                // the bold title, another spacer, optional extra text and then the link.
                String displaySymbol = context.getResources().getString(2131952816).toUpperCase(java.util.Locale.getDefault());
                SpanAppender.append(distinctText,
                        displaySymbol.concat("\n"),
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166196),
                        ResourceDimenLoader.createForegroundColorSpan(context, 2130969655));
                SpanAppender.append(distinctText,
                        "\n", ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166195));
                SpanAppender.append(distinctText,
                        group.getTitle().concat("\n"),
                        new TypefaceSpan2(ResourceDimenLoader.resolveTypefaceAttr(context, 2130969641,
                                (Typeface) fonts.boldFont.getValue()),
                                (byte) 1),
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166198),
                        ResourceDimenLoader.createForegroundColorSpan(context, 2130969654),
                        LocaleSpans.getLocaleSpan(actionParams == null ? null : actionParams.getLocaleTag()));
                SpanAppender.append(distinctText,
                        "\n", ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166197));

                // For the "emj" source, a fixed resource string is appended under the title.
                if ("emj".equals(actionParams != null ? actionParams.source.code : null)) {
                    SpanAppender.append(distinctText,
                            context.getResources().getString(2131952195),
                            new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                            ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194),
                            ResourceDimenLoader.createForegroundColorSpan(context, 2130969650),
                            LocaleSpans.getLocaleSpan(actionParams.getLocaleTag()));
                }
                String linkText = group.getLink();
                // A null link becomes empty so that one blank check covers both cases; a blank
                // link adds nothing.
                if (linkText == null) {
                    linkText = "";
                }
                if (!StringsKt.isBlank(linkText)) {
                    TypefaceSpan2 typefaceSpan = new TypefaceSpan2(fonts.getRegular(), (byte) 1);
                    AbsoluteSizeSpan absoluteSizeSpan = ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194);
                    int link = ThemeUtils.resolveAttrInt(context, 2130969642,
                            ThemeUtils.resolveAttrInt(context, 2130969651, -16777216));
                    // The link's click handler gets the whole group and the listener captured at
                    // build time.
                    SpanAppender.append(distinctText, linkText,
                            typefaceSpan, absoluteSizeSpan, new ForegroundColorSpan(link),
                            new WordLinkSpan(linkText, spanType, new WordLinkClickHandler(group, actionListener, (byte) 15)));
                }

                // The second block holds the group's definition in regular type; it goes into the
                // UsageItem with the heading block and the group's source.
                ActionParams descParams = this.displaySettings;
                SpannableStringBuilder strippedTitle = new SpannableStringBuilder();
                String definition = group.getDefinition();
                TypefaceSpan2 linkSpanTypeface = new TypefaceSpan2(fonts.getRegular(), (byte) 1);
                AbsoluteSizeSpan descAbsoluteSize = ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194);
                ForegroundColorSpan descForeground = ResourceDimenLoader.createForegroundColorSpan(context, 2130969654);
                SpanAppender.append(strippedTitle,
                        definition,
                        linkSpanTypeface,
                        descAbsoluteSize,
                        descForeground,
                        LocaleSpans.getLocaleSpan(descParams == null ? null : descParams.getLocaleTag()));
                String source = group.getSource();
                UsageItem entry2 = new UsageItem(distinctText, strippedTitle, source);
                entry2.separator = true;
                entryItems.add(entry2);
            }

            // Each suggestion pair makes one card: the value is the bold title and the key fills
            // the second block.
            for (StringPair2 suggestion : otherSuggestions) {
                ActionParams actionParams = this.displaySettings;
                ProviderHolder titleFormatter = this.titleFormatter;
                titleFormatter.getClass();
                FontSet fonts = titleFormatter.provider;
                SpannableStringBuilder distinctTitle = new SpannableStringBuilder();
                String suggestTitle = context.getResources().getString(2131952821).toUpperCase(java.util.Locale.getDefault());

                SpanAppender.append(distinctTitle,
                        suggestTitle.concat("\n"),
                        new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                        new LetterSpacingSpan(),
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166196),
                        ResourceDimenLoader.createForegroundColorSpan(context, 2130969655));
                SpanAppender.append(distinctTitle,
                        "\n",
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166195));
                SpanAppender.append(distinctTitle,
                        suggestion.getValue().concat("\n"),
                        new TypefaceSpan2(
                                ResourceDimenLoader.resolveTypefaceAttr(context, 2130969641,
                                (Typeface) fonts.boldFont.getValue()),
                                (byte) 1),
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166198),
                        ResourceDimenLoader.createForegroundColorSpan(context, 2130969654));
                // On these cards only this spacer newline carries the source-language locale span;
                // the title itself has none.
                SpanAppender.append(distinctTitle,
                        "\n",
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166197),
                        LocaleSpans.getLocaleSpan(actionParams == null ? null : actionParams.source.code));

                // The same fixed resource string is always appended here, with no link.
                SpanAppender.append(distinctTitle,
                        context.getResources().getString(2131952195),
                        new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194),
                        ResourceDimenLoader.createForegroundColorSpan(context, 2130969650));

                ActionParams linkParams = this.displaySettings;
                SpannableStringBuilder distinctLink = new SpannableStringBuilder();
                String linkText = suggestion.getKey();
                SpanAppender.append(distinctLink,
                        linkText,
                        new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                        ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194),
                        ResourceDimenLoader.createForegroundColorSpan(context, 2130969654),
                        LocaleSpans.getLocaleSpan(linkParams == null ? null : linkParams.getLocaleTag()));
                SuggestionItem headerWithSuggestions = new SuggestionItem(distinctTitle, distinctLink);
                headerWithSuggestions.separator = true;
                entryItems.add(headerWithSuggestions);
            }

            // All quads go into a single TextItemList row, and only when the list is non-empty.
            if (!extraItems.isEmpty()) {
                int itemCount = extraItems.size();
                ArrayList<TextPair> textPairList = new ArrayList<>(itemCount);

                // From each quad, second is the bold title, third the link text, fourth the value
                // given to the link handler, and first the lower block.
                for (QuadString quadString : (List<QuadString>) extraItems) {
                    ItemActionListener actionListener = this.actionListener;
                    ActionParams actionParams = this.displaySettings;

                    ExtraBinder extraBinder = this.extraBinder;
                    extraBinder.getClass();
                    FontSet fonts = extraBinder.fonts;

                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String leadText = context.getResources().getString(2131952820).toUpperCase(java.util.Locale.getDefault());
                    SpanAppender.append(builder,
                            leadText.concat("\n"),
                            new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                            new LetterSpacingSpan(),
                            ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166196),
                            ResourceDimenLoader.createForegroundColorSpan(context, 2130969655));
                    SpanAppender.append(builder,
                            "\n",
                            ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166195));
                    SpanAppender.append(builder,
                            quadString.getSecond().concat("\n"),
                            new TypefaceSpan2(
                                    ResourceDimenLoader.resolveTypefaceAttr(context, 2130969641,
                                    (Typeface) fonts.boldFont.getValue()),
                                    (byte) 1),
                            ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166198),
                            ResourceDimenLoader.createForegroundColorSpan(context, 2130969654),
                            LocaleSpans.getLocaleSpan(actionParams == null ? null : actionParams.source.code));
                    SpanAppender.append(builder,
                            "\n",
                            ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166197));

                    String linkText = quadString.getThird();
                    String linkGroup = quadString.getFourth();

                    // The link needs both third and fourth to be non-empty; otherwise the fixed
                    // resource string used on the other cards takes its place.
                    if (linkText != null && linkText.length() != 0 && linkGroup != null && linkGroup.length() != 0) {
                        SpanAppender.append(builder,
                                linkText,
                                new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                                ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194),
                                new ForegroundColorSpan(ThemeUtils.resolveAttrInt(context, 2130969642,
                                        ThemeUtils.resolveAttrInt(context, 2130969651, -16777216))),
                                new WordLinkSpan(linkText,
                                        spanType,
                                        new WordLinkClickHandler(actionListener, linkGroup, (byte) 14)));
                    } else {
                        SpanAppender.append(builder,
                                context.getResources().getString(2131952195),
                                new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                                ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194),
                                ResourceDimenLoader.createForegroundColorSpan(context, 2130969650));
                    }

                    ActionParams titleParams = this.displaySettings;
                    SpannableStringBuilder titleBlock = new SpannableStringBuilder();
                    SpanAppender.append(titleBlock,
                            quadString.getFirst(),
                            new TypefaceSpan2(fonts.getRegular(), (byte) 1),
                            ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166194),
                            ResourceDimenLoader.createForegroundColorSpan(context, 2130969654),
                            LocaleSpans.getLocaleSpan(titleParams == null ? null : titleParams.getLocaleTag()));
                    TextPair pair = new TextPair(builder, titleBlock);
                    textPairList.add(pair);
                }

                TextItemList textItem = new TextItemList(textPairList);
                textItem.separator = true;
                entryItems.add(textItem);
            }
            // True when any of the three sources added an item.
            loaded = !entryItems.isEmpty();
        }
        notifyDataSetChanged();
        return loaded;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Positions out of range bind nothing and skip onViewBound.
        ListItem item = itemAt(position);

        if (item == null) {
            return;
        }
        int viewType = getItemViewType(position);

        // The registry binds the types it supports, and the switch below runs in every case. A
        // type that appears in both is bound by both.
        if (itemRegistry.supportsViewType(viewType)) {
            itemRegistry.bindViewHolder(item, holder);
        }

        // Each case casts the holder and the item to the classes expected for that type. A holder
        // or item of another class throws ClassCastException.
        switch (viewType) {
            case 4:
                ((PlaceholderViewHolder) holder).bind((SuggestionItem) item);
                break;
            case 6:
                ((HintViewHolder) holder).bind((MessageItem) item);
                break;
            case 8:
                ((TextViewHolder2) holder).bind((MessageItem) item);
                break;
            case 7:
                ((NoteViewHolder) holder).bind((MessageItem) item);
                break;
            case 9:
                ((EntryViewHolder) holder).bind((UsageItem) item);
                break;
            case 17:
            case 24:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 15:
            case 26:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 0:
                ((TitleViewHolder) holder).bind((TitledItem) item);
                break;
            case 1:
                ((TextPairViewHolder2) holder).bindTexts((DefinitionItem) item);
                break;
            case 20:
            case 18:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 21:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 22:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 23:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 25:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 19:
            case 16:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 10:
                ((TextListViewHolder) holder).bind((TextItemList) item);
                break;
            case 27:
                ((ViewHolderBase2) holder).bind(item);
                break;
            case 5:
                ((RelatedWordsViewHolder) holder).bind((PendingRequest) item);
                break;
            default:
                break;
        }
        // Runs for every in-range position after binding, whatever the type.
        layoutListener.onViewBound(holder, viewType);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Supported types go to the registry, whose observer is set to the current holderCallback
        // just before each creation.
        if (itemRegistry.supportsViewType(viewType)) {
            itemRegistry.setObserver(holderCallback);
            return itemRegistry.createViewHolder(parent, viewType);
        }
        ViewHolder holder;
        switch (viewType) {
            case 1:
                ResourceSource resourceSource = this.resourceSource;
                holder = TextPairViewHolder2.create(parent, resourceSource.enabled);
                return holder;
            case 4:
                IndexListener holderCallback = this.holderCallback;
                HeaderBinder headerBinder = this.headerBinder;
                headerBinder.getClass();
                // headerBinder is only null-checked through getClass; the layout is inflated here
                // directly.
                holder = new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559200, parent, false), holderCallback);
                return holder;
            case 6:
                holder = HintViewHolder.create(parent);
                return holder;
            case 7:
                holder = NoteViewHolder.create(parent);
                return holder;
            case 8:
                holder = TextViewHolder2.create(parent);
                return holder;
            case 9:
                IndexListener holderCallback2 = this.holderCallback;
                DataSourceFactory2 dataSourceFactory2 = this.dataSourceFactory;
                dataSourceFactory2.getClass();
                View entryView = LayoutInflater.from(parent.getContext()).inflate(2131559191, parent, false);
                // Each entry holder gets a new data source from the factory.
                holder = new EntryViewHolder((EntryDataSource) dataSourceFactory2.factory.create(), entryView, holderCallback2);
                return holder;
            case 10:
                IndexListener holderCallback3 = this.holderCallback;
                ThemeProvider theme = this.theme;
                holder = TextListViewHolder.create(parent, emptyBinder, itemFactory, scope, holderCallback3, theme);
                return holder;
            case 0:
                holder = TitleViewHolder.create(parent, this.holderCallback);
                return holder;
            // Types missing from the outer switch are handled here with the shared compose state.
            // A type that neither switch handles ends in ErrorReporter.unreachable and a null
            // holder.
            default:
                ComposeState composeState = this.composeState;
                switch (viewType) {
                    case 15:
                        holder = CarouselViewHolder.create(parent, composeState, this.actionListener, this.holderCallback);
                        return holder;
                    case 16:
                        holder = WordInflationViewHolder.createAdjectiveHolder(parent, this.actionListener, this.holderCallback);
                        return holder;
                    case 17:
                        holder = WordInflationViewHolder.createRecyclerHolder(parent, this.actionListener, this.holderCallback);
                        return holder;
                    case 18:
                        holder = WordViewHolders.createInflectionHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 19:
                        holder = SectionViewHolder.create(parent, this.scope, composeState, this.actionListener, this.holderCallback);
                        return holder;
                    case 20:
                        holder = WordInflationViewHolder.createComposeHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 21:
                        holder = WordViewHolders.createPronunciationHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 22:
                        holder = WordViewHolders.createExampleHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 23:
                        holder = WordViewHolders.createCollocationHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 24:
                        holder = WordViewHolders.createIdiomHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 25:
                        holder = WordViewHolders.createProverbHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 26:
                        holder = WordViewHolders.createUsageHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 27:
                        holder = WordViewHolders.createNoteHolder(parent.getContext(), this.actionListener, this.holderCallback);
                        return holder;
                    case 5:
                        holder = RelatedWordsViewHolder.create(parent, textProcessor);
                        return holder;
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder holder) {
        // -1 is RecyclerView.NO_POSITION; holders without a position are ignored.
        int adapterPosition = holder.getAdapterPosition();
        boolean valid = false;
        if (adapterPosition != -1) {
            valid = true;
        }
        if (!valid) {
            return;
        }
        int viewType = getItemViewType(adapterPosition);
        // Reporting happens before any type-specific attach work, for every holder that has a
        // position.
        onViewTypeShown(viewType);
        switch (viewType) {
            // Entry and related-word holders are attached here and unbound in
            // onViewDetachedFromWindow, so the two calls pair up around the time the holder is on
            // screen.
            case 9:
                ((EntryViewHolder) holder).attach();
                break;
            case 5:
                ((RelatedWordsViewHolder) holder).attach(this.actionListener, this, this.holderCallback);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        // The type is looked up from the current adapter position, so a holder that has lost its
        // position is not unbound.
        int adapterPosition = holder.getAdapterPosition();
        boolean valid = false;
        if (adapterPosition != -1) {
            valid = true;
        }
        if (!valid) {
            return;
        }
        int viewType = getItemViewType(adapterPosition);
        switch (viewType) {
            case 9:
                ((EntryViewHolder) holder).unbind();
                break;
            case 5:
                ((RelatedWordsViewHolder) holder).unbind();
                break;
        }
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        // Carousel holders host a ComposeView found by id inside their item view, and
        // requireViewById throws if it is missing. Its composition is disposed so the recycled
        // holder keeps none.
        if (holder instanceof CarouselViewHolder) {
            ComposeView composeView = (ComposeView) ViewCompat.requireViewById(holder.itemView, 2131362597);
            composeView.disposeComposition();
        }
        View itemView = holder.itemView;
        // Holders whose item view is itself a ComposeView have their composition disposed as well.
        if (itemView instanceof ComposeView) {
            ((ComposeView) itemView).disposeComposition();
        }
    }

    /**
     * Builds a message item with its separator flag set, with sized text when the message string
     * is non-empty, then clears headerItems in both branches. It always notifies and returns
     * false.
     */
    public final boolean setHeader(TranslationResultState data) {
        ArrayList headerItems = this.headerItems;
        headerItems.clear();
        if (data != null) {
            List items = data.translations;
            Context context = this.context;
            String headerMessage = context.getString(2131952194);
            this.headerFormatter.getClass();
            SpannableStringBuilder formattedMessage = new SpannableStringBuilder();
            if (headerMessage.length() != 0) {
                SpanAppender.append(formattedMessage, headerMessage, ResourceDimenLoader.createAbsoluteSizeSpan(context, 2131166225));
            }
            ListItemBase messageItem = MessageItem.create(formattedMessage);
            messageItem.separator = true;
            headerItems.add(messageItem);
            if (items == null || items.isEmpty()) {
                headerItems.clear();
            } else {
                int suggestionCount = items.size();
                // entries are read but not shown; the section ends up empty either way
                for (int suggestionIndex = 0; suggestionIndex < suggestionCount; suggestionIndex++) {
                    DefinitionEntry entry = (DefinitionEntry) items.get(suggestionIndex);
                }
                headerItems.clear();
            }
        }
        notifyDataSetChanged();
        return false;
    }

    /**
     * Rebuilds phraseItems as synonyms, antonyms and related words, each added only when
     * non-empty. The hasMore flag goes only to the first section actually added, and only when
     * holderCallback is set. If synonyms are empty the antonyms get it, and if both are empty the
     * related section does.
     */
    public final boolean setPhrases(TranslationResultState data) {
        phraseItems.clear();
        boolean loaded = false;
        if (data != null) {
            SynonymGroup phrases = data.sourceLang;
            if (phrases != null) {
                Context context = this.context;
                boolean syn = addSection(context.getString(2131952213),
                        phrases.getSynonyms(), holderCallback != null);
                // The non-short-circuit | makes every addSection call run; with || the antonym
                // section would be dropped once synonyms were added, and the same holds for the
                // related section on the next statement.
                boolean any = syn | addSection(context.getString(2131952193),
                        phrases.getAntonyms(), !syn && holderCallback != null);
                String relatedLabel = context.getString(2131952199);
                List related = phrases.getRelated();
                boolean semIndexAvailable = false;
                if (!any && holderCallback != null) {
                    semIndexAvailable = true;
                }
                loaded = any | addSection(relatedLabel, related, semIndexAvailable);
            }
        }
        notifyDataSetChanged();
        return loaded;
    }

    /**
     * Replaces the placeholder with whatever the factory builds from the translations, or null for
     * null data. It then notifies and reports whether an item now exists.
     */
    public final boolean setTranslations(TranslationResultState data) {
        if (data != null) {
            placeholderItem = EmojiFactory.create(data.translations);
        } else {
            placeholderItem = null;
        }
        notifyDataSetChanged();
        return placeholderItem != null;
    }

    /**
     * Gives the layout listener a new list of definitions, headers, registry items and phrases,
     * with the placeholder last. Entries are not included, and this order differs from the row
     * order used for positions.
     */
    public final void submitItems() {
        int capacity = definitionItems.size() + headerItems.size() + itemRegistry.getItems().size() + phraseItems.size();
        ArrayList submittedItems = new ArrayList(capacity);
        submittedItems.addAll(definitionItems);
        submittedItems.addAll(headerItems);
        submittedItems.addAll(itemRegistry.getItems());
        submittedItems.addAll(phraseItems);

        ListItem placeholder = placeholderItem;
        if (placeholder != null) {
            submittedItems.add(placeholder);
        }
        ResultLayoutListener layoutListener = this.layoutListener;
        layoutListener.submitList(submittedItems);
    }
}

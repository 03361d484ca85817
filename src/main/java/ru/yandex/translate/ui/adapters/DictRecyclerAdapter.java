/*
 * Turns a dictionary response and an example-sentences response into one flat list of styled rows
 * for a RecyclerView. bindDictionary and bindExamples each rebuild their own list of DictItem
 * rows, with colors, sizes, typefaces and clickable words, and then call notifyDataSetChanged.
 * Dictionary rows come first and example rows after them, and rows whose expanded flag is false
 * are left out unless they are show-more rows, so every position lookup rescans both lists.
 * Tapping a show-more row leads to onToggle, which flips the hidden sentences of that example
 * group and reports the new state to the listener.
 */
package ru.yandex.translate.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexDictNew.Attribute;
import ru.yandex.common.json.JsonYandexDictNew.Def;
import ru.yandex.common.json.JsonYandexDictNew.TextItem;
import ru.yandex.common.json.JsonYandexDictNew.Tr;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.common.json.JsonYandexExamples.Ex;
import ru.yandex.common.json.JsonYandexExamples.Ref;
import ru.yandex.common.json.JsonYandexExamples.Translation;
import ru.yandex.common.json.JsonYandexExamples.TypedExample;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.ui.viewholder.DictTitleItemViewHolder;
import ru.yandex.translate.ui.viewholder.DictTranslationItemViewHolder;
import ru.yandex.translate.ui.viewholder.ExamplesViewHolder;
import ru.yandex.translate.ui.viewholder.ShowMoreViewHolder;
import ru.yandex.translate.ui.viewholder.ShowMoreViewHolder.ToggleListener;
import ru.yandex.translate.utils.FontUtils;

public class DictRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShowMoreViewHolder.ToggleListener {

    /**
     * Matches one tag such as <word>: the reluctant .+? stops at the first closing bracket, so
     * "<a> b <c>" gives two matches with group 1 equal to "a" and then "c"; "<>" is not matched
     * because .+ needs at least one character.
     */
    private static final Pattern tagPattern = Pattern.compile("\\<(.+?)\\>");

    /**
     * Rows from the dictionary response; only bindDictionary clears it, and
     * buildExampleTranslation edits its last row.
     */
    private final List<DictRecyclerAdapter$DictItem> dictItems = new ArrayList<>();

    /**
     * Rows from the examples response: per result a header, its sentences, and a show-more row
     * when it has more than two sentences.
     */
    private final List<DictRecyclerAdapter$DictItem> exampleItems = new ArrayList<>();

    private final Context context;

    /**
     * Read when spans and example holders are created, so it must be set before binding for taps
     * to reach it; spans already built keep the value they got.
     */
    private DictRecyclerAdapter$IDictAdapterListener listener;

    /**
     * Picks between two dimension resources for several text sizes; only text built after it
     * changes uses the new value.
     */
    private boolean altStyle;


    public DictRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setAltStyle(boolean altStyle) {
        this.altStyle = altStyle;
    }

    // Maps an adapter position to an index over dictItems followed by exampleItems, skipping hidden items
    private int findItemPosition(int adapterPos) {
        // Despite its name, this counts the hidden rows met so far, so i - visibleItems is the
        // adapter position of row i when that row is visible. For rows V, H, V and adapterPos 1:
        // at i=1 the count becomes 1 and 0 < 1; at i=2, 2-1 = 1 matches and index 2 is returned.
        // The test first holds at a visible row, so a position below getItemCount() never maps to
        // a hidden row.
        int visibleItems = 0;

        int dictSize = dictItems.size();
        for (int i = 0; i < dictSize; i++) {
            if (!isVisibleItem(dictItems.get(i))) {
                ++visibleItems;
            }
            if (i - visibleItems >= adapterPos) {
                return i;
            }
        }

        // The hidden count carries over from the dictionary loop, so positions continue across
        // both lists.
        int exampleSize = exampleItems.size();
        for (int i = 0; i < exampleSize; i++) {
            if (!isVisibleItem(exampleItems.get(i))) {
                ++visibleItems;
            }
            if (dictSize + i - visibleItems >= adapterPos) {
                return dictSize + i;
            }
        }

        // Reached only when adapterPos is at or past the visible count, which getItemAt rules out
        // by its bounds check.
        return dictSize + exampleSize - 1;
    }

    /**
     * Returns one of two dimension resource IDs by altStyle; callers pass it to getSizeSpan, which
     * reads it as a text size.
     */
    private int getCollapseIconRes() {
        return altStyle ? 2131165360 : 2131165359;
    }

    /**
     * Same pattern as getCollapseIconRes with another pair of dimension resources, used for the
     * transcription and example header sizes.
     */
    private int getExpandIconRes() {
        return altStyle ? 2131165346 : 2131165345;
    }

    /**
     * Positions outside the visible range give null instead of throwing; each call scans the lists
     * twice, once in getItemCount and once in findItemPosition.
     */
    private DictRecyclerAdapter$DictItem getItemAt(int position) {
        if (position < 0 || position >= getItemCount())
            return null;

        position = findItemPosition(position);
        // Indexes below dictItems.size() belong to the dictionary list, the rest are offset into
        // exampleItems.
        int split = dictItems.size();

        return position < split ? dictItems.get(position) : exampleItems.get(position - split);
    }

    @Override
    public int getItemViewType(int position) {
        DictRecyclerAdapter$DictItem item = getItemAt(position);

        // A missing row yields -1, which falls to the default case of onCreateViewHolder.
        return item == null ? -1 : item.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a title or header row, 1 a translation row, 2 an example sentence and 3 a
        // show-more row; any other value gets a translation holder.
        switch (viewType) {
            case 0:
                return DictTitleItemViewHolder.create(parent);

            case 1:
                return DictTranslationItemViewHolder.create(parent);

            case 2:
                return ExamplesViewHolder.create(parent, listener);

            case 3:
                // Show-more holders get this adapter as their ToggleListener, which leads back to
                // onToggle.
                return ShowMoreViewHolder.create(parent, this);

            default:
                return DictTranslationItemViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DictRecyclerAdapter$DictItem item = getItemAt(position);
        if (item == null)
            return;

        // Dispatches on the holder's view type; a holder created for an unknown type is left
        // unbound.
        switch (holder.getItemViewType()) {
            case 0:
                ((DictTitleItemViewHolder) holder).bind(item);
                break;

            case 1:
                ((DictTranslationItemViewHolder) holder).bind(item);
                break;

            case 2:
                ((ExamplesViewHolder)holder).bind(item);
                break;

            case 3:
                ((ShowMoreViewHolder)holder).bind(item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts only visible rows: show-more rows always, others when expanded. It is recomputed
        // on each call, in time linear in both lists.
        int count = 0;

        for (DictRecyclerAdapter$DictItem item : dictItems) {
            if (isVisibleItem(item)) {
                ++count;
            }
        }

        for (DictRecyclerAdapter$DictItem item : exampleItems) {
            if (isVisibleItem(item)) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Replaces only the dictionary rows; example rows stay. Returns false for a null response or
     * one without definitions, after clearing and notifying anyway.
     */
    public boolean bindDictionary(JsonYandexDictNew definition) {
        dictItems.clear();
        boolean result = addDefinitions(definition);

        notifyDataSetChanged();
        return result;
    }

    /**
     * Replaces only the example rows. Call it after bindDictionary if the first example header
     * should add a line break to the last dictionary row, since that step reads dictItems at this
     * moment.
     */
    public boolean bindExamples(JsonYandexExamples examples) {
        exampleItems.clear();
        boolean result = addExamples(examples);

        notifyDataSetChanged();
        return result;
    }


    public void setListener(DictRecyclerAdapter$IDictAdapterListener listener) {
        this.listener = listener;
    }

    // dictionary

    private boolean addDefinitions(JsonYandexDictNew definition) {
        if (definition == null) {
            return false;
        }

        // getDef is tried first and getDefs used when it returns null; an empty list counts as no
        // data.
        List<JsonYandexDictNew.Def> defs = definition.getDef();

        if (defs == null) {
            defs = definition.getDefs();
        }

        if (defs == null || defs.isEmpty()) {
            return false;
        }

        int size2;

        // Each definition yields one title row followed by one row per non-null translation.
        for (JsonYandexDictNew.Def def : defs) {
            if (def == null)
                continue;

            addDefinitionItem(def);

            List<JsonYandexDictNew.Tr> trList = def.getTr();

            if (trList == null)
                continue;

            size2 = trList.size();
            for (int i = 0; i < size2; i++) {
                JsonYandexDictNew.Tr tr = trList.get(i);
                if (tr == null)
                    continue;

                // A lone translation gets group -1; otherwise rows are numbered from 1 by their
                // list index, so three entries give 1, 2 and 3 even when one of them is null and
                // skipped.
                addTranslationItem(tr, size2 == 1 ? -1 : i + 1);
            }
        }

        // True once the definition list is non-empty, even if every entry was null and no row was
        // added.
        return true;
    }

    private boolean addExamples(JsonYandexExamples examples) {
        if (examples == null) {
            return false;
        }

        List<JsonYandexExamples.TypedExample> result = examples.getResult();
        if (result == null) {
            return false;
        }

        int resultCount = result.size();
        if (resultCount == 0) {
            return false;
        }

        int resultIndex;
        int count, styleRes;

        for (resultIndex = 0; resultIndex < resultCount; resultIndex++) {
            JsonYandexExamples.TypedExample typedExample = result.get(resultIndex);
            if (typedExample == null)
                continue;

            // The style resource follows the part of speech of this result's translation and
            // colors both its header and the tagged words of its sentences.
            styleRes = posToStyleRes(getPosCode(typedExample.getTranslation()));

            // resultIndex is passed so the header can tell whether it is the first result, index
            // 0.
            addExampleHeader(typedExample, styleRes, resultIndex);

            List<JsonYandexExamples.Ex> examplesList = typedExample.getExamples();
            if (examplesList == null)
                continue;

            count = examplesList.size();
            for (int i = 0; i < count; i++) {
                JsonYandexExamples.Ex example = examplesList.get(i);
                if (example == null)
                    continue;

                // The first two sentences start shown with group -1; later ones start hidden with
                // the result index as group, so onToggle can find them. With five sentences,
                // indexes 2 to 4 are hidden.
                boolean isExpanded = i < 2;
                addExampleSentence(example, styleRes, isExpanded, isExpanded ? -1 : resultIndex);
            }

            // The show-more row follows the hidden sentences and carries their number, 3 for five
            // sentences; count includes null entries that were skipped.
            if (count > 2) {
                addShowMoreItem(resultIndex, count - 2);
            }
        }

        return true;
    }

    /**
     * Maps a part-of-speech code to a color resource: nn, adj and vrb each have one, and null or
     * any other code gets the default, which appendTaggedText renders bold instead of colored.
     */
    private static int posToStyleRes(String posCode) {
        if (posCode == null) {
            return 2131099777;
        }
        switch (posCode) {
            case "nn":
                return 2131099776;

            case "adj":
                return 2131099775;

            case "vrb":
                return 2131099778;

            default:
                return 2131099777;
        }
    }

    /**
     * Returns null when the translation or its part-of-speech attribute is missing, so
     * posToStyleRes picks the default.
     */
    private static String getPosCode(JsonYandexExamples.Translation translation) {
        if (translation == null) {
            return null;
        }
        JsonYandexDictNew.Attribute pos = translation.getPos();
        if (pos == null) {
            return null;
        }
        return pos.getCode();
    }

    /**
     * Title rows are built expanded with group -1, so they are always shown and never toggled.
     */
    private void addDefinitionItem(JsonYandexDictNew.Def definition) {
        DictRecyclerAdapter$DictItem item = new DictRecyclerAdapter$DictItem();

        item.setText(buildDefinitionText(definition));
        item.setGroupId(-1);
        item.setViewType(0);
        item.setExpanded(true);

        dictItems.add(item);
    }

    private void addTranslationItem(JsonYandexDictNew.Tr translation, final int groupId) {
        DictRecyclerAdapter$DictItem item = new DictRecyclerAdapter$DictItem();

        item.setText(buildTranslationText(translation));
        item.setGroupId(groupId);
        item.setViewType(1);
        item.setExpanded(true);

        dictItems.add(item);
    }


    /**
     * groupId here is only the result index used to detect the first header; the row itself gets
     * -1 so onToggle never hides it.
     */
    private void addExampleHeader(JsonYandexExamples.TypedExample item, final int styleRes, final int groupId) {
        DictRecyclerAdapter$DictItem header = new DictRecyclerAdapter$DictItem();

        header.setText(buildExampleTranslation(item, styleRes, groupId == 0));
        header.setGroupId(-1);
        header.setViewType(0);
        header.setExpanded(true);

        exampleItems.add(header);
    }

    /**
     * A book, series or movie source adds an icon and a formatted caption, stored through
     * setRefType; any other type, including a missing ref, leaves both unset.
     */
    private void addExampleSentence(JsonYandexExamples.Ex example, final int styleRes, boolean expanded, final int groupId) {
        DictRecyclerAdapter$DictItem item = new DictRecyclerAdapter$DictItem();

        item.setText(buildExampleText(example, styleRes));
        item.setGroupId(groupId);
        item.setViewType(2);
        item.setExpanded(expanded);

        JsonYandexExamples.Ref ref = example.getRef();
        switch (getRefType(ref)) {
            case "book":
                item.setIconRes(2131231256);
                item.setRefType(getBookCaption(ref));
                break;

            case "series":
                item.setIconRes(2131231306);
                item.setRefType(getSeriesCaption(ref));
                break;

            case "movie":
                item.setIconRes(2131231292);
                item.setRefType(getMovieCaption(ref));
                break;

            default:
                break;
        }

        exampleItems.add(item);
    }

    /**
     * Turns a missing ref or type into "none", which matches no case in addExampleSentence and
     * keeps its switch off a null string, which would throw.
     */
    private static String getRefType(JsonYandexExamples.Ref ref) {
        if (ref == null) {
            return "none";
        }

        String type = ref.getType();

        return type != null ? type : "none";
    }

    /**
     * Show-more rows stay visible whatever their flag, since onToggle flips that flag along with
     * the group.
     */
    private static boolean isVisibleItem(DictRecyclerAdapter$DictItem item) {
        return item.getViewType() == 3 || item.isExpanded();
    }

    /**
     * Shares the group id of the hidden sentences, so onToggle reads the group and count from this
     * row; its expanded flag starts false, so the first tap expands.
     */
    private void addShowMoreItem(final int groupId, int extraCount) {
        DictRecyclerAdapter$DictItem item = new DictRecyclerAdapter$DictItem();

        item.setViewType(3);
        item.setGroupId(groupId);
        item.setItemCount(extraCount);
        item.setText(buildCountText(extraCount));
        item.setExtraText(buildShowMoreText());

        exampleItems.add(item);
    }

    /**
     * Builds the headword, then the transcription in brackets with its own color, typeface and
     * size, then part of speech and gender as small colored attributes, then the fl text after two
     * spaces. Blank transcription or fl values and null attributes are skipped.
     */
    private SpannableStringBuilder buildDefinitionText(JsonYandexDictNew.Def definition) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(definition.getText());

        String transcription = definition.getTs();
        if (!StringUtils.isBlank((CharSequence) transcription)) {
            builder.append(" ");
            appendSpans(
                    builder,
                    "[" + transcription + "]",
                    getColorSpan(2131099767),
                    new DictRecyclerAdapter$DictTypefaceSpan(FontUtils.getTranscriptionTypeface(context)),
                    getSizeSpan(getExpandIconRes()));
        }

        JsonYandexDictNew.Attribute pos = definition.getPos();
        if (pos != null) {
            appendAttribute(builder, pos.getText(), 2131099760);
        }

        JsonYandexDictNew.Attribute gen = definition.getGen();
        if (gen != null) {
            appendAttribute(builder, gen.getText(), 2131099765);
        }

        String fl = definition.getFl();
        if (!StringUtils.isBlank((CharSequence) fl)) {
            builder.append(" ");
            builder.append(" ");
            appendSpans(
                    builder, fl,
                    getSizeSpan(2131165344),
                    getColorSpan(2131099765));
        }

        return builder;
    }

    /**
     * Synonyms are clickable with the flag true, like the main translation, and may carry their
     * own gender attribute.
     */
    private void appendSynonym(JsonYandexDictNew.TextItem item, SpannableStringBuilder builder) {
        String text = item.getText();
        appendSpans(builder, text,
                new DictRecyclerAdapter$DictClickableSpan(text, true, listener),
                getSizeSpan(getCollapseIconRes()));

        JsonYandexDictNew.Attribute gen = item.getGen();
        if (gen != null) {
            appendAttribute(builder, gen.getText(), 2131099765);
        }
    }

    /**
     * Meanings are clickable with the flag false, telling the listener the word came from the
     * meaning list.
     */
    private void appendMeaning(JsonYandexDictNew.TextItem item, SpannableStringBuilder builder) {
        String text = item.getText();
        appendSpans(builder, text,
                getColorSpan(2131099763),
                new DictRecyclerAdapter$DictClickableSpan(text, false, listener));
    }

    /**
     * For text "cat", synonyms "kitty" and "puss" and one meaning "feline", this yields "cat,
     * kitty, puss" and on the next line "(feline)", with every word a separate clickable span.
     */
    private SpannableStringBuilder buildTranslationText(JsonYandexDictNew.Tr translation) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String text = translation.getText();
        appendSpans(
                builder, text,
                new DictRecyclerAdapter$DictClickableSpan(text, true, listener),
                getSizeSpan(getCollapseIconRes()));

        JsonYandexDictNew.Attribute gen = translation.getGen();
        if (gen != null) {
            appendAttribute(builder, gen.getText(), 2131099765);
        }

        List<JsonYandexDictNew.TextItem> synonyms = translation.getSyn();
        if (synonyms != null) {
            for (JsonYandexDictNew.TextItem synonym : synonyms) {
                if (synonym == null)
                    continue;

                builder.append(", ");
                appendSynonym(synonym, builder);
            }
        }

        List<JsonYandexDictNew.TextItem> means = translation.getMean();
        if (means != null) {
            // The meaning line is added whenever the list is non-null, so an empty list still
            // yields "()"; brackets and separators get the meaning color and size but no click
            // span.
            builder.append("\n");
            appendSpans(builder, "(", getColorSpan(2131099763), getSizeSpan(getCollapseIconRes()));

            int count = means.size();
            for (int i = 0; i < count; i++) {
                // The separator is added before the null check, so a null entry still leaves its
                // separator.
                if (i > 0) {
                    appendSpans(builder, ", ", getColorSpan(2131099763), getSizeSpan(getCollapseIconRes()));
                }
                JsonYandexDictNew.TextItem mean = means.get(i);
                if (mean == null) {
                    continue;
                }

                appendMeaning(mean, builder);
            }

            appendSpans(builder, ")", getColorSpan(2131099763), getSizeSpan(getCollapseIconRes()));
        }


        return builder;
    }

    private SpannableStringBuilder buildExampleTranslation(
            JsonYandexExamples.TypedExample item, final int styleRes, boolean isFirst) {
        SpannableStringBuilder text = new SpannableStringBuilder();

        int mainDictLen = dictItems.size();

        // For the first result only, a line break is appended to the last dictionary row, which
        // needs bindDictionary to have run first; the spans of the old text are carried into the
        // new copy through setText.
        if (isFirst && mainDictLen != 0) {
            DictRecyclerAdapter$DictItem lastDictItem = dictItems.get(mainDictLen - 1);

            SpannableStringBuilder dictText = new SpannableStringBuilder();
            dictText.append(lastDictItem.getText());
            dictText.append("\n");

            lastDictItem.setText(dictText);
        }

        JsonYandexExamples.Translation translation = item.getTranslation();
        if (translation == null) {
            return text;
        }

        // A translation flagged as other is replaced by a fixed string resource, without part of
        // speech.
        if (translation.getOther()) {
            text.append(context.getString(2131755195));
        } else {
            appendSpans(
                    text, translation.getText(),
                    getColorSpan(styleRes),
                    getSizeSpan(getExpandIconRes()));

            JsonYandexDictNew.Attribute pos = translation.getPos();
            if (pos != null) {
                appendAttribute(text, pos.getText(), 2131099765);
            }
        }

        return text;
    }

    // Appends the text, highlighting the parts enclosed in <...>
    private void appendTaggedText(SpannableStringBuilder ssb, String taggedText, int styleRes) {
        if (taggedText == null)
            return;

        Matcher matcher = tagPattern.matcher(taggedText);
        int fullLen = taggedText.length();
        int end = 0;
        int start;
        while (matcher.find()) {
            start = matcher.start();
            String meaning = matcher.group(1);

            ssb.append(taggedText.substring(end, start));

            // The default style is shown bold and the others by their color. A new span object is
            // made per tag, since one span object can sit on only one range.
            Object span = styleRes == 2131099777
                    ? new StyleSpan(Typeface.BOLD)
                    : getColorSpan(styleRes);

            appendSpans(ssb, meaning, span);

            end = matcher.end();
        }

        // Text after the last tag (or the whole text when no tag matched) is appended when it
        // is not empty.
        if (end < fullLen) {
            ssb.append(taggedText.substring(end));
        }
    }

    /**
     * Lays out the source sentence, a spacer line, then the target sentence, each with highlighted
     * tagged words.
     */
    private SpannableStringBuilder buildExampleText(JsonYandexExamples.Ex item, final int styleRes) {
        int highlightIconRes = getHighlightIconRes();
        SpannableStringBuilder text = new SpannableStringBuilder();

        appendTaggedText(text, item.getSrc(), styleRes);
        text.append("\n");
        // Covers everything appended so far, the source sentence and its newline, because the
        // builder started empty; SPAN_EXCLUSIVE_EXCLUSIVE keeps later text out.
        text.setSpan(getSizeSpan(highlightIconRes), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A second newline with its own size span works as a spacer whose height follows that
        // dimension.
        appendSpans(text, "\n", getSizeSpan(2131165347));

        // Marks where the target sentence starts so only it gets the second size span.
        int start = text.length();
        appendTaggedText(text, item.getDst(), styleRes);
        text.setSpan(getSizeSpan(highlightIconRes), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return text;
    }

    private SpannableStringBuilder buildCountText(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The count is passed as a string argument to a format string resource.
        builder.append(context.getString(2131755193, String.valueOf(count)));

        return builder;
    }

    private SpannableStringBuilder buildShowMoreText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(context.getString(2131755192));

        return builder;
    }

    // helpers

    private static void appendSpans(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();

        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Makes a new span per call so each can be attached to its own range.
     */
    private ForegroundColorSpan getColorSpan(int resId) {
        return new ForegroundColorSpan(getColor(resId));
    }

    private int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * getDimensionPixelSize returns whole pixels, and AbsoluteSizeSpan built with one int reads it
     * as pixels.
     */
    private int getDimensionPx(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    private AbsoluteSizeSpan getSizeSpan(int resId) {
        return new AbsoluteSizeSpan(getDimensionPx(resId));
    }


    /**
     * Blank text adds nothing, not even the leading space; otherwise a space and the text in the
     * attribute size and the given color.
     */
    private void appendAttribute(SpannableStringBuilder builder, String text, int colorResId) {
        if (StringUtils.isBlank((CharSequence) text)) {
            return;
        }

        builder.append(" ");

        appendSpans(builder, text, getSizeSpan(2131165344), getColorSpan(colorResId));
    }

    /**
     * Formats author, title and translator into a caption from a string resource.
     */
    private String getBookCaption(JsonYandexExamples.Ref ref) {
        if (ref == null) {
            return null;
        }

        return context.getString(2131755191,
                ref.getAuthor(),
                ref.getTitle(),
                ref.getTranslator());
    }

    /**
     * Movie and series captions both use title and director, each with its own string resource.
     */
    private String getMovieCaption(JsonYandexExamples.Ref ref) {
        if (ref == null) {
            return null;
        }

        return context.getString(2131755194,
                ref.getTitle(),
                ref.getDirector());
    }

    private String getSeriesCaption(JsonYandexExamples.Ref ref) {
        if (ref == null) {
            return null;
        }

        return context.getString(2131755196,
                ref.getTitle(),
                ref.getDirector());
    }


    /**
     * Counts all dictionary rows; each is built expanded and onToggle changes only example rows,
     * so all of them are shown.
     */
    public int getDictionaryItemCount() {
        return dictItems.size();
    }

    /**
     * Dimension used for both lines of an example sentence, chosen by altStyle.
     */
    public int getHighlightIconRes() {
        return altStyle ? 2131165355 : 2131165354;
    }

    @Override
    public void onToggle(int position) {
        DictRecyclerAdapter$DictItem item = getItemAt(position);
        if (item == null)
            return;

        // Group and count come from the show-more row; its own flag, flipped below with the group,
        // tells whether this tap expands or collapses.
        int groupId = item.getGroupId();
        int size = item.getItemCount();
        boolean expand = !item.isExpanded();

        // Flips every example row of the group, including the show-more row itself. The scan stops
        // at the first larger group id, since grouped rows appear in ascending result order; rows
        // with -1 never stop it.
        for (DictRecyclerAdapter$DictItem exampleItem : exampleItems) {
            int cmp = exampleItem.getGroupId();
            if (cmp == groupId) {
                exampleItem.setExpanded(expand);
            }

            if (cmp > groupId) {
                break;
            }
        }

        // Hidden sentences sit just before the show-more row, so expanding inserts size rows at
        // position and collapsing removes the size rows ending just before it. For size 3 at
        // position 10, expanding inserts 10 to 12; collapsing later, with the row then at 13,
        // removes 10 to 12.
        notifyItemChanged(position);
        if (expand) {
            notifyItemRangeInserted(position, size);
        } else {
            notifyItemRangeRemoved(position - size, size);
        }

        // The listener learns only the new state, not which group changed.
        if (listener != null) {
            listener.onExpandChanged(expand);
        }
    }
}

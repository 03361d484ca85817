/*
 * Turns a dictionary lookup result and a usage-examples result into one flat list of styled rows
 * for a RecyclerView: titles, numbered translations, examples and "more/hide" togglers. Dictionary
 * rows are always expanded, while examples past the second in each group start collapsed.
 * getItemCount, getItem and toRawPosition skip every row that is neither expanded nor a toggler,
 * so adapter positions count visible rows only. All text is built once, when a result is set, as
 * spans for color, size, typeface and clicks; clicks go to the DictAdapterListener. The line break
 * after the last dictionary row is added only when examples are built while dictionary rows
 * already exist, so calling setDictionaryResult before setExamplesResult matters.
 */
package ru.yandex.mt.ui.dict;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.mt.ui.MtUiFontHelper;
import ru.yandex.mt.ui.R;
import ru.yandex.mt.word_dictionary.WordDictionaryResult;
import ru.yandex.mt.word_examples.WordExamplesResult;

public class MtUiDictAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements MtUiDictTogglerViewHolder.ToggleListener {

    /**
     * Title and translation rows from the dictionary result, all created expanded; adapter
     * positions cover these first, then exampleItems.
     */
    @NonNull
    private final List<MtUiDictItem> dictionaryItems = new ArrayList<>();
    /**
     * Group titles, examples and togglers in group order; each initially hidden example and each
     * toggler carries its group's list index, which onToggle matches on.
     */
    @NonNull
    private final List<MtUiDictItem> exampleItems = new ArrayList<>();
    @NonNull
    private final Context context;
    @NonNull
    private final MtUiFontHelper fontHelper;
    /**
     * Selects the normal or split-view dimension in the three size getters; spans already built
     * keep the sizes they were made with.
     */
    private boolean splitView;

    @Nullable
    private DictAdapterListener listener;
    @NonNull
    private static final Pattern tagPattern = Pattern.compile("<(.+?)>");

    public MtUiDictAdapter(@NonNull Context context) {
        this.context = context;
        this.fontHelper = new MtUiFontHelper(context);
    }

    /**
     * Counts every dictionary row, titles and translations alike, not just titles.
     */
    public int getTitleCount() {
        return dictionaryItems.size();
    }

    @NonNull
    private SpannableStringBuilder buildHideExamplesText() {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(context.getString(R.string.mt_dictionary_examples_hide));
        return sb;
    }

    @DimenRes
    private int getTitleTextSizeRes() {
        return !splitView ? R.dimen.mt_ui_dict_title_text_size
            : R.dimen.mt_ui_dict_title_text_size_splitview;
    }

    @DimenRes
    private int getExampleTextSizeRes() {
        return !splitView ? R.dimen.mt_ui_dict_tr_ex_text_size
            : R.dimen.mt_ui_dict_tr_ex_text_size_splitview;
    }

    @DimenRes
    private int getSynonymTextSizeRes() {
        return !splitView ? R.dimen.mt_ui_dict_tr_syn_text_size
            : R.dimen.mt_ui_dict_tr_syn_text_size_splitview;
    }

    /**
     * Rebuilds only the dictionary rows; returns true whenever the result has a non-empty def
     * list, even if each def in it is null.
     */
    public boolean setDictionaryResult(@Nullable WordDictionaryResult dictionaryResult) {
        dictionaryItems.clear();
        boolean hasItems = addDefinitions(dictionaryResult);
        notifyDataSetChanged();
        return hasItems;
    }

    /**
     * Rebuilds only the example rows; the return value follows the same rule as
     * setDictionaryResult, applied to the item list.
     */
    public boolean setExamplesResult(@Nullable WordExamplesResult examplesResult) {
        exampleItems.clear();
        boolean hasItems = addExamples(examplesResult);

        notifyDataSetChanged();
        return hasItems;
    }

    /**
     * Each non-null def yields a title row followed by one row per non-null translation, so
     * translations always follow their own title in dictionaryItems.
     */
    private boolean addDefinitions(@Nullable WordDictionaryResult dictionaryResult) {
        if (dictionaryResult == null) {
            return false;
        }

        final List<WordDictionaryResult.Def> defList = dictionaryResult.getDefs();
        if (Lists.isEmpty(defList)) {
            return false;
        }

        for (WordDictionaryResult.Def def: defList) {
            if (def == null) {
                continue;
            }
            addDefinitionItem(def);

            final List<WordDictionaryResult.Tr> translations = def.getTranslations();
            if (Lists.isEmpty(translations)) {
                continue;
            }

            final int translationCount = translations.size();
            for (int i = 0; i < translationCount; i++) {
                final WordDictionaryResult.Tr translation = translations.get(i);
                if (translation == null) {
                    continue;
                }
                // A lone translation gets -1 so its holder hides the number; otherwise numbering
                // is 1-based by list position, e.g. three translations show 1, 2, 3.
                addTranslationItem(translation, (translationCount == 1) ? -1 : (i + 1));
            }
        }
        return true;
    }

    /**
     * Rebinds all rows, but only text built after this call uses the new sizes.
     */
    public void setSplitView(boolean splitView) {
        this.splitView = splitView;
        notifyDataSetChanged();
    }

    public void setListener(@Nullable DictAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int result = 0;
        for (MtUiDictItem dictionaryItem : dictionaryItems) {
            if (isVisibleItem(dictionaryItem)) {
                result++;
            }
        }
        for (MtUiDictItem exampleItem : exampleItems) {
            if (isVisibleItem(exampleItem)) {
                result++;
            }
        }
        return result;
    }

    /**
     * -1 for an out-of-range position falls into the default branch of onCreateViewHolder, which
     * creates a translation holder.
     */
    @Override
    public int getItemViewType(int position) {
        final MtUiDictItem item = getItem(position);
        if (item == null) {
            return -1;
        }
        return item.getViewType();
    }

    /**
     * Dispatches on the holder's own view type, which onCreateViewHolder chose from
     * getItemViewType, so each cast matches the holder class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MtUiDictItem item = getItem(position);
        if (item == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            case MtUiDictItem.TITLE:
                ((MtUiDictTitleViewHolder) holder).bind(item);
                break;
            case MtUiDictItem.TRANSLATION:
                ((MtUiDictItemViewHolder) holder).bind(item);
                break;
            case MtUiDictItem.EXAMPLE:
                ((MtUiDictExampleViewHolder) holder).bind(item);
                break;
            case MtUiDictItem.TOGGLER:
                ((MtUiDictTogglerViewHolder) holder).bind(item);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MtUiDictItem.TITLE:
                return MtUiDictTitleViewHolder.createTitle(parent);
            case MtUiDictItem.EXAMPLE:
                return MtUiDictExampleViewHolder.createExample(parent, listener);
            case MtUiDictItem.TOGGLER:
                return MtUiDictTogglerViewHolder.createToggler(parent, this);
            default:
                return MtUiDictItemViewHolder.createItem(parent);
        }
    }

    /**
     * Maps a visible position to an index in the two lists laid end to end, e.g. with 4 dictionary
     * rows raw index 5 is exampleItems[1]; the bounds check also covers both lists being empty.
     */
    @Nullable
    private MtUiDictItem getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        final int rawPosition = toRawPosition(position);
        final int itemCount = dictionaryItems.size();
        return rawPosition < itemCount ? dictionaryItems.get(rawPosition) :
            exampleItems.get(rawPosition - itemCount);
    }

    @Nullable
    private String buildSeriesText(@Nullable WordExamplesResult.Ref ref) {
        return ref != null ? context.getString(
            R.string.mt_dictionary_examples_series, ref.getTitle(), ref.getDetails()) : null;
    }

    @Nullable
    private String buildBookText(@Nullable WordExamplesResult.Ref ref) {
        return ref != null ? context.getString(
            R.string.mt_dictionary_examples_book,
            ref.getAuthor(), ref.getTitle(), ref.getPublicationInfo()) : null;
    }

    @Nullable
    private String buildMovieText(@Nullable WordExamplesResult.Ref ref) {
        return ref != null ? context.getString(
            R.string.mt_dictionary_examples_movie, ref.getTitle(), ref.getDetails()) : null;
    }

    @ColorRes
    private static int getPosColorRes(@Nullable String part) {
        if (part == null) {
            return R.color.mt_ui_dict_ex_other;
        }
        switch (part) {
            case "nn":
                return R.color.mt_ui_dict_ex_nn;
            case "vrb":
                return R.color.mt_ui_dict_ex_vrb;
            case "adj":
                return R.color.mt_ui_dict_ex_adj;
            default:
                return R.color.mt_ui_dict_ex_other;
        }
    }

    private int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    private ForegroundColorSpan getColorSpan(@ColorRes int resId) {
        return new ForegroundColorSpan(getColor(resId));
    }

    @NonNull
    private SpannableStringBuilder buildMoreText(int count) {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(context.getString(R.string.mt_dictionary_examples_more, String.valueOf(count)));
        return sb;
    }

    private int getDimenPixels(@DimenRes int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    private AbsoluteSizeSpan getSizeSpan(@DimenRes int resId) {
        return new AbsoluteSizeSpan(getDimenPixels(resId));
    }

    /**
     * Each non-null item becomes a group title, then its examples. Examples at list positions 0
     * and 1 start visible with index -1, and later ones start hidden with the item's list index.
     * If there are more than two, a toggler follows with hiddenCount equal to size minus 2; e.g. 5
     * examples give 2 shown, 3 hidden and "more 3".
     */
    private boolean addExamples(@Nullable WordExamplesResult examplesResult) {
        if (examplesResult == null) {
            return false;
        }

        final List<WordExamplesResult.Item> items = examplesResult.getItems();
        if (Lists.isEmpty(items)) {
            return false;
        }

        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final WordExamplesResult.Item item = items.get(i);
            if (item == null) {
                continue;
            }
            @ColorRes
            final int colorRes = getPosColorRes(getPartOfSpeech(item.getTranslation()));
            addExampleGroupItem(item, colorRes, i);

            final List<WordExamplesResult.Example> examples = item.getExamples();
            if (Lists.isEmpty(examples)) {
                continue;
            }

            int count = examples.size();
            for (int j = 0; j < count; j++) {
                final WordExamplesResult.Example example = examples.get(j);
                if (example == null) {
                    continue;
                }
                final boolean visible = j < 2;
                addExampleItem(example, colorRes, visible, (visible) ? -1 : i);
            }
            if (count > 2) {
                count -= 2;
                addMoreItem(i, count);
            }
        }
        return true;
    }

    /**
     * The toggler's expanded flag starts false and tracks whether its group is open, while
     * isVisibleItem always keeps the toggler itself on screen; prefix and body hold the "more" and
     * "hide" labels.
     */
    private void addMoreItem(int index, int hiddenCount) {
        MtUiDictItem item = new MtUiDictItem();
        item.setViewType(MtUiDictItem.TOGGLER);
        item.setIndex(index);
        item.setHiddenCount(hiddenCount);
        item.setPrefixText(buildMoreText(hiddenCount));
        item.setBodyText(buildHideExamplesText());
        exampleItems.add(item);
    }

    /**
     * Togglers stay visible whatever their expanded flag; every other row needs expanded to be
     * true.
     */
    private static boolean isVisibleItem(@NonNull MtUiDictItem item) {
        return item.getViewType() == MtUiDictItem.TOGGLER || item.isExpanded();
    }

    /**
     * Each span covers exactly the text just appended; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * appended later from being absorbed into it.
     */
    private static void appendSpans(@NonNull SpannableStringBuilder sb,
                                    @NonNull CharSequence text,
                                    @NonNull Object... spans) {
        final int start = sb.length();
        sb.append(text);
        final int end = sb.length();
        for (Object span : spans) {
            sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Appends a clickable word marked as a translation, at synonym size, then its gender mark;
     * empty text adds nothing, not even the gender mark.
     */
    private void appendClickableText(WordDictionaryResult.Text text,
                                     @NonNull SpannableStringBuilder sb) {

        final String textString = text.getText();
        if (StringUtils.isEmpty(textString)) {
            return;
        }

        appendSpans(sb, textString,
            new MtUiDictClickableSpan(textString, true, listener),
            getSizeSpan(getSynonymTextSizeRes()));

        final WordDictionaryResult.Attr attr = text.getGender();
        if (attr != null) {
            appendMark(sb, attr.getText(), R.color.mt_ui_dict_tr_syn_gen);
        }
    }

    /**
     * The separating space is appended outside the spans, so only the mark itself is small and
     * colored.
     */
    private void appendMark(@NonNull SpannableStringBuilder sb, @Nullable String mark,
                            @ColorRes int colorRes) {

        if (StringUtils.isEmpty(mark)) {
            return;
        }

        sb.append(" ");
        appendSpans(sb, mark, getSizeSpan(R.dimen.mt_ui_dict_mark_text_size),
            getColorSpan(colorRes));
    }

    /**
     * Title rows use index -1, so onToggle never matches them.
     */
    private void addDefinitionItem(@NonNull WordDictionaryResult.Def def) {
        MtUiDictItem item = new MtUiDictItem();
        item.setPrefixText(buildDefinitionText(def));
        item.setIndex(-1);
        item.setViewType(MtUiDictItem.TITLE);
        item.setExpanded(true);
        dictionaryItems.add(item);
    }

    private void addTranslationItem(@NonNull WordDictionaryResult.Tr translation,
                                    int index) {
        MtUiDictItem item = new MtUiDictItem();
        item.setPrefixText(buildTranslationText(translation));
        item.setIndex(index);
        item.setViewType(MtUiDictItem.TRANSLATION);
        item.setExpanded(true);
        dictionaryItems.add(item);
    }

    private void addExampleGroupItem(@NonNull WordExamplesResult.Item item,
                                     @ColorRes int colorRes, int index) {
        MtUiDictItem dictItem = new MtUiDictItem();
        dictItem.setPrefixText(buildItemText(item, colorRes, index == 0));
        dictItem.setIndex(-1);
        dictItem.setViewType(MtUiDictItem.TITLE);
        dictItem.setExpanded(true);
        exampleItems.add(dictItem);
    }

    /**
     * The ref type chooses the icon and the reference text; for a missing or unknown type both
     * stay unset (icon 0, refUrl null), so tapping the icon does nothing.
     */
    private void addExampleItem(@NonNull WordExamplesResult.Example example,
                                @ColorRes int colorRes, boolean visible, int index) {
        MtUiDictItem item = new MtUiDictItem();
        item.setPrefixText(buildExampleText(example, colorRes));
        item.setIndex(index);
        item.setViewType(MtUiDictItem.EXAMPLE);
        item.setExpanded(visible);

        final WordExamplesResult.Ref ref = example.getRef();
        switch (getRefSource(ref)) {
            case "book":
                item.setIconRes(R.drawable.mt_ui_svg_ic_book);
                item.setRefUrl(buildBookText(ref));
                break;
            case "series":
                item.setIconRes(R.drawable.mt_ui_svg_ic_tv);
                item.setRefUrl(buildSeriesText(ref));
                break;
            case "movie":
                item.setIconRes(R.drawable.mt_ui_svg_ic_movie);
                item.setRefUrl(buildMovieText(ref));
                break;
            default:
                break;
        }
        exampleItems.add(item);
    }

    @NonNull
    private static String getRefSource(@Nullable WordExamplesResult.Ref ref) {
        if (ref == null) {
            return "none";
        }
        final String result = ref.getType();
        return result != null ? result : "none";
    }

    /**
     * Builds the plain headword, then the bracketed transcription in its own color, typeface and
     * title size, then part-of-speech and gender marks, then speechPart after two spaces in the
     * mark style.
     */
    @NonNull
    private SpannableStringBuilder buildDefinitionText(@NonNull WordDictionaryResult.Def def) {

        final SpannableStringBuilder sb = new SpannableStringBuilder();
        final WordDictionaryResult.Text text = def.getText();
        sb.append(text.getText());
        final String transcription = def.getTranscription();

        if (!StringUtils.isEmpty(transcription)) {
            sb.append(" ");
            appendSpans(sb, "[" + transcription + "]",
                getColorSpan(R.color.mt_ui_dict_transcription),
                new MtUiDictTypefaceSpan(fontHelper.getTypeface()),
                getSizeSpan(getTitleTextSizeRes()));
        }

        WordDictionaryResult.Attr attr = text.getPartOfSpeech();
        if (attr != null) {
            appendMark(sb, attr.getText(), R.color.mt_ui_dict_part_of_speech);
        }

        attr = text.getGender();
        if (attr != null) {
            appendMark(sb, attr.getText(), R.color.mt_ui_dict_tr_syn_gen);
        }

        final String speechPart = def.getSpeechPart();

        if (!StringUtils.isEmpty(speechPart)) {
            sb.append(" ");
            sb.append(" ");
            appendSpans(sb, speechPart,
                getSizeSpan(R.dimen.mt_ui_dict_mark_text_size),
                getColorSpan(R.color.mt_ui_dict_tr_syn_gen));
        }
        return sb;
    }

    /**
     * Produces the translation and its synonyms joined by ", ", then the meanings on a new line in
     * parentheses, e.g. "cat, kitty" then "(feline, pet)"; only the words themselves get click
     * spans.
     */
    @NonNull
    private SpannableStringBuilder buildTranslationText(
        @NonNull WordDictionaryResult.Tr translation) {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        appendClickableText(translation.getText(), sb);

        final List<WordDictionaryResult.Text> synonyms = translation.getSynonyms();
        if (!Lists.isEmpty(synonyms)) {
            for (WordDictionaryResult.Text synonym : synonyms) {
                if (synonym == null) {
                    continue;
                }
                sb.append(", ");
                appendClickableText(synonym, sb);
            }
        }

        final List<WordDictionaryResult.Text> meanings = translation.getMeanings();
        if (!Lists.isEmpty(meanings)) {
            sb.append("\n");

            appendSpans(sb, "(", getColorSpan(R.color.mt_ui_dict_tr_mean),
                getSizeSpan(getSynonymTextSizeRes()));
            final int count = meanings.size();
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    appendSpans(sb, ", ", getColorSpan(R.color.mt_ui_dict_tr_mean),
                        getSizeSpan(getSynonymTextSizeRes()));
                }
                final WordDictionaryResult.Text meaning = meanings.get(i);
                if (meaning == null) {
                    continue;
                }
                appendMeaningText(meaning, sb);
            }
            appendSpans(sb, ")", getColorSpan(R.color.mt_ui_dict_tr_mean),
                getSizeSpan(getSynonymTextSizeRes()));
        }
        return sb;
    }

    /**
     * Meanings are clickable with isTranslation false, so the listener can tell them apart from
     * translations and synonyms.
     */
    private void appendMeaningText(@NonNull WordDictionaryResult.Text text,
                                   @NonNull SpannableStringBuilder sb) {
        final String textString = text.getText();
        if (StringUtils.isEmpty(textString)) {
            return;
        }

        appendSpans(sb, textString,
            getColorSpan(R.color.mt_ui_dict_tr_mean),
            new MtUiDictClickableSpan(textString, false, listener));
    }

    /**
     * head is true only for the item at list position 0. Missing translation text returns an empty
     * builder, yet the group title row is still added.
     */
    @NonNull
    private SpannableStringBuilder buildItemText(@NonNull WordExamplesResult.Item item,
                                                 @ColorRes int colorRes, boolean head) {

        final SpannableStringBuilder sb = new SpannableStringBuilder();
        final int size = dictionaryItems.size();
        // Alters an already built dictionary row's text in place, so it runs once per examples
        // build while dictionary rows exist.
        if (head && size != 0) {
            // add a line break after the last dictionary item before the first example group
            final MtUiDictItem item2 = dictionaryItems.get(size - 1);
            final SpannableStringBuilder tail = new SpannableStringBuilder();
            tail.append(item2.getPrefixText());
            tail.append("\n");
            item2.setPrefixText(tail);
        }

        final WordExamplesResult.Translation translation = item.getTranslation();
        if (translation == null) {
            return sb;
        }

        // "Other" groups show a fixed label and get no color, size or part-of-speech mark.
        if (translation.isOther()) {
            sb.append(context.getString(R.string.mt_dictionary_examples_other));
        } else {
            final WordExamplesResult.Text text = translation.getText();
            final String textString = text.getText();
            if (StringUtils.isEmpty(textString)) {
                return sb;
            }
            appendSpans(sb, textString, getColorSpan(colorRes),
                getSizeSpan(getTitleTextSizeRes()));

            final WordExamplesResult.Pos pos = text.getPos();
            if (pos != null) {
                appendMark(sb, pos.getName(), R.color.mt_ui_dict_tr_syn_gen);
            }
        }
        return sb;
    }

    /**
     * Lays out the source line and the target line with a spacer line between them whose height
     * comes from the gap dimension.
     */
    @NonNull
    private SpannableStringBuilder buildExampleText(@NonNull WordExamplesResult.Example example,
                                                    @ColorRes int colorRes) {
        @DimenRes
        final int sizeRes = getExampleTextSizeRes();
        final SpannableStringBuilder sb = new SpannableStringBuilder();

        final String source = example.getSource();
        appendTaggedText(sb, source, colorRes);

        sb.append("\n");
        // Applies to everything so far: the source text and its newline.
        sb.setSpan(getSizeSpan(sizeRes), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second newline carries only the gap size, so the blank line's height follows that
        // dimension rather than the example size.
        appendSpans(sb, "\n", getSizeSpan(R.dimen.mt_ui_dict_tr_ex_gap_size));

        final int start = sb.length();
        final String target = example.getTarget();
        appendTaggedText(sb, target, colorRes);
        sb.setSpan(getSizeSpan(sizeRes), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Copies text with each <tag> replaced by its inner text, highlighted; e.g. "a <cat> sat"
     * gives "a cat sat" with "cat" colored, or bolded when the group uses the "other" color. Null
     * text appends nothing.
     */
    private void appendTaggedText(SpannableStringBuilder sb, String text,
                                  @ColorRes int colorRes) {
        if (text == null) {
            return;
        }
        final Matcher matcher = tagPattern.matcher(text);
        int lastPosition = 0;
        while (matcher.find()) {
            final int groupPosition = matcher.start();
            final String group = matcher.group(1);
            sb.append(text.substring(lastPosition, groupPosition));
            appendSpans(sb, group,
                (colorRes == R.color.mt_ui_dict_ex_other) ? new StyleSpan(Typeface.BOLD) :
                    getColorSpan(colorRes));
            lastPosition = matcher.end();
        }
        // Copies whatever follows the last tag, or the whole text when there were no tags.
        if (lastPosition < text.length()) {
            sb.append(text.substring(lastPosition));
        }
    }

    @Nullable
    private static String getPartOfSpeech(@Nullable WordExamplesResult.Translation translation) {
        if (translation == null) {
            return null;
        }
        final WordExamplesResult.Pos pos = translation.getText().getPos();
        return pos != null ? pos.getCode() : null;
    }

    /**
     * position is the toggler's adapter position. Every example row with the toggler's index,
     * meaning the group's initially hidden examples and the toggler itself, gets the flipped flag.
     * The loop stops at the first larger index, since rows with index -1 never trigger the break
     * and group indices only increase.
     */
    @Override
    public void onToggle(int position) {

        final MtUiDictItem item = getItem(position);
        if (item == null) {
            return;
        }

        final int groupIndex = item.getIndex();
        final int hiddenCount = item.getHiddenCount();
        final boolean visible = !item.isExpanded();

        for (MtUiDictItem exampleItem : exampleItems) {
            final int exampleGroupIndex = exampleItem.getIndex();
            if (exampleGroupIndex == groupIndex) {
                exampleItem.setExpanded(visible);
            }
            if (exampleGroupIndex > groupIndex) {
                break;
            }
        }

        // Expanding inserts the rows at the toggler's old position; collapsing removes the rows
        // above it. E.g. a toggler at 7 with 3 hidden rows: expanding inserts rows 7 to 9, and the
        // toggler moves to 10. Collapsing from 10 then removes rows 7 to 9.
        notifyItemChanged(position);
        if (visible) {
            notifyItemRangeInserted(position, hiddenCount);
        } else {
            notifyItemRangeRemoved(position - hiddenCount, hiddenCount);
        }
        if (listener != null) {
            listener.onExpandChanged(visible);
        }
    }

    /**
     * One object serves span clicks, reference clicks and expand changes; the one given to
     * setListener is handed to spans and example holders as they are created.
     */
    public interface DictAdapterListener
        extends MtUiDictClickableSpan.ClickListener, MtUiDictExampleViewHolder.ClickListener {

        void onExpandChanged(boolean expanded);
    }

    /**
     * Walks raw rows, counting the hidden ones, and returns the first raw index whose visible
     * count reaches domPosition. E.g. with rows title, hidden, hidden, toggler, position 1 gives
     * raw 3. Returns -1 when both lists are empty.
     */
    private int toRawPosition(int domPosition) {
        int result = -1;
        int hiddenItemCount = 0;
        for (MtUiDictItem item : dictionaryItems) {
            result++;
            if (!isVisibleItem(item)) {
                hiddenItemCount++;
            }
            if ((result - hiddenItemCount) >= domPosition) {
                return result;
            }
        }
        for (MtUiDictItem item : exampleItems) {
            result++;
            if (!isVisibleItem(item)) {
                hiddenItemCount++;
            }
            if ((result - hiddenItemCount) >= domPosition) {
                return result;
            }
        }
        return result;
    }
}

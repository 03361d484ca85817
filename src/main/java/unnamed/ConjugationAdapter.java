/*
 * Backs a RecyclerView in one of two modes fixed by the constructor: kind 0 binds a row of radio
 * buttons, and kind 1 binds conjugation cards built from a LayoutBuckets. The untyped fields hold
 * different things per mode, and every method switches on kind before casting them. In kind 1,
 * setData turns each bucket entry into a ConjugationItem whose body has bracketed groups coloured
 * and the remaining text wrapped in clickable word links, stores the list and notifies the
 * adapter. onCreateViewHolder and onBindViewHolder then inflate and fill the holder that matches
 * the mode.
 */
package unnamed;
import ru.yandex.translate.R;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.ui.dict.wordinflection.ConjugationProgressView;

public final class ConjugationAdapter extends Adapter {

    /**
     * Mode selector, set once per constructor: 0 for radio options, any other value for
     * conjugation items.
     */
    public final byte kind;
    public Object source;   // root view / data
    public Object context;  // root option / context
    /**
     * Receives word-link clicks in kind 1; only setData reads it.
     */
    public Object listener;
    /**
     * Rows to bind: RadioOption values in kind 0 and ConjugationItem values in kind 1; starts
     * empty.
     */
    public List<?> items;

    // CONSTRUCTORS

    public ConjugationAdapter(ConjugationRootView rootView) {
        // Kind 0 keeps the root view, whose resources supply the spacing and which is handed to
        // each click listener.
        this.kind = 0;
        this.source = rootView;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Kind 1 needs a Context to resolve theme colours and a listener for the link spans; source
     * stays null until setData is called.
     */
    public ConjugationAdapter(Context context, ItemActionListener listener) {
        this.kind = 1;
        this.context = context;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    // SUB FUNCTIONS: KIND 1

    public void setData(LayoutBuckets data) {

        ItemActionListener listener = (ItemActionListener) this.listener;

        // Kept so that an entry with mismatched brackets can roll source back.
        Object previousSource = this.source;
        this.source = data;

        // Null data only clears source: items and the shown rows are left as they were, and no
        // change is notified.
        if (this.source != null) {
            ArrayList<ConjugationItem> conjugationItems = new ArrayList<ConjugationItem>();

            LayoutBuckets data_ = (LayoutBuckets) this.source;
            // Entries run from 0 to the last index of first inclusive. second may be shorter
            // (getOrNull yields null), but fourth and third need an element at each of these
            // indexes or get throws.
            int indexA = CollectionsKt.getLastIndex(data_.first);
            if (indexA >= 0) {
                int indexB = 0;
                while (true) {
                    // Each pass joins every form list in fourth into one newline-separated string,
                    // e.g. go and went become two lines of one string, then takes the string at
                    // indexB.
                    Iterable iterator = (Iterable) data.fourth;
                    ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterator, 10));
                    for (Object element : iterator) {
                        List<String> itemA = (List) element;
                        destination.add(CollectionsKt.joinToString(itemA, "\n", "", "", -1, "...", null));
                    }
                    String str = (String) destination.get(indexB);
                    SpannableStringBuilder builder = new SpannableStringBuilder(str);
                    // positions of '(' and of the characters right after ')'
                    ArrayList<Integer> indicesA = new ArrayList<Integer>();
                    ArrayList<Integer> indicesB = new ArrayList<>();
                    int index = 0;
                    int index0 = 0;
                    // Each '(' is recorded at its own index and each ')' one past it, so the pairs
                    // form half-open ranges: in a(b)c, '(' at 1 and ')' at 3 give the range [1,4).
                    while (index < str.length()) {
                        char charAt = str.charAt(index);
                        int nextIndex0 = index0 + 1;
                        if (charAt == '(')
                            indicesA.add(index0);
                        if (charAt == ')')
                            indicesB.add(nextIndex0);
                        index++;
                        index0 = nextIndex0;
                    }
                    // Differing counts of '(' and ')' abandon the whole update: source is
                    // restored, items built so far are dropped and nothing is notified.
                    if (indicesA.size() != indicesB.size()) {
                        this.source = previousSource;
                        return;
                    }
                    // Without brackets, the whole string becomes a single link.
                    if (indicesA.isEmpty()) {
                        String text = builder.toString();
                        builder.setSpan(new WordLinkSpan(text, WordKind.PARADIGM, listener), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    int index1 = 0;
                    // The i-th ')' pairs with the i-th '('; the text after it, up to the next '('
                    // or the end, becomes a link. For a(b)c that is c, from 4 to 5, and text
                    // before the first '(' gets no span.
                    for (Object indexB0 : indicesB) {
                        int nextIndex1 = index1 + 1;
                        if (index1 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        int indexTemp = ((Number) indexB0).intValue();
                        Context context = (Context) this.context;
                        // Colors each bracketed group, e.g. [2,5) "(b)". The color falls back from
                        // the bracket attribute to the text attribute, then to opaque black.
                        builder.setSpan(new ForegroundColorSpan(ThemeUtils.resolveAttrInt(context, R.attr.tvTranslationBracket, ThemeUtils.resolveAttrInt(context, R.attr.tvTranslationText, -16777216))), ((Number) indicesA.get(index1)).intValue(), indexTemp, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        String text2 = builder.subSequence(indexTemp, ((Number) (nextIndex1 >= 0 && nextIndex1 < indicesA.size() ? indicesA.get(nextIndex1) : Integer.valueOf(builder.length()))).intValue()).toString();
                        builder.setSpan(new WordLinkSpan(text2, WordKind.PARADIGM, listener), indexTemp, ((Number) (nextIndex1 >= 0 && nextIndex1 < indicesA.size() ? indicesA.get(nextIndex1) : Integer.valueOf(builder.length()))).intValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        index1 = nextIndex1;
                    }
                    // Title and subtitle may be missing for an index; the subtitle is trimmed when
                    // present.
                    String title = (String) CollectionsKt.getOrNull(data_.first, indexB);
                    String subtitle = (String) CollectionsKt.getOrNull(data_.second, indexB);
                    // Both lookups read the same third entry. Its example drives the progress
                    // value and its forms the progress points, with an empty list when the entry
                    // is null.
                    ExampleGroup example = (ExampleGroup) data_.third.get(indexB);
                    ExampleGroup exampleGroup = (ExampleGroup) data_.third.get(indexB);
                    conjugationItems.add(new ConjugationItem(title, subtitle != null ? StringsKt.trim((CharSequence) subtitle).toString() : null, builder, example != null ? example.example : null, exampleGroup != null ? exampleGroup.forms : EmptyList.INSTANCE));

                    if (indexB == indexA) {
                        break;
                    } else {
                        indexB++;
                    }
                }
            }
            // items is replaced only after every entry succeeds, then all rows are redrawn.
            this.items = conjugationItems;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Kind 0 counts items; kind 1 counts the entries in the current data's first list, or 0
        // when no data is set.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                LayoutBuckets elements = (LayoutBuckets) this.source;
                return elements != null ? elements.first.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder view, int position) {
        final byte kind = this.kind;
        switch (kind) {
            case 0:
                // A radio is checked when its option is the same object held in context. Clicks go
                // to a listener given this adapter, the option and the root view.
                RadioButtonViewHolder holder = (RadioButtonViewHolder) view;

                final View v = (ConjugationRootView) this.source;
                final RadioOption item = (RadioOption) this.items.get(position);

                AppCompatRadioButton radioButton = holder.radioButton;
                radioButton.setId(item.id);
                radioButton.setText(item.text);
                radioButton.setChecked(item == (RadioOption) this.context);
                radioButton.setOnClickListener(new RadioOptionClickListener(this, item, v, (byte) 0));

                ((ViewGroup.MarginLayoutParams) radioButton.getLayoutParams())
                        .setMarginEnd(position < CollectionsKt.getLastIndex(this.items) ? v.getResources().getDimensionPixelSize(R.dimen.space) : 0);
                return;

            default:
                // Title and subtitle are hidden when they are null or empty.
                ConjugationItemViewHolder holder_ = (ConjugationItemViewHolder) view;

                final ConjugationItem item_ = (ConjugationItem) this.items.get(position);
                final List<PercentPoint> forms_ = item_.forms;

                final TextView titleView = holder_.titleView;
                final String title = item_.title;
                if (title != null && title.length() != 0) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                final TextView subtitleView = holder_.subtitleView;
                final String subtitle = item_.subtitle;
                if (subtitle != null && subtitle.length() != 0) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(subtitle);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }

                // LinkMovementMethod lets taps reach the WordLinkSpan objects built in setData.
                holder_.bodyView.setMovementMethod(LinkMovementMethod.getInstance());
                holder_.bodyView.setText(item_.text);

                final ConjugationProgressView progressView = holder_.progressView;
                final Example example = item_.example;
                // 0 and 8 are View.VISIBLE and View.GONE: the bar shows when there is an example
                // or at least one form.
                progressView.setVisibility(example != null || !forms_.isEmpty() ? 0 : 8);
                // The example becomes the overall progress and each form becomes a point. These
                // fields are set directly, so invalidate and requestLayout are called to redraw
                // and remeasure the view.
                PercentPair progress = example != null ? PercentParser.parsePercentPair(example) : null;
                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forms_, 10));
                for (PercentPoint form : forms_) {
                    points.add(PercentParser.parsePercentPoint(form));
                }
                progressView.progress = progress;
                progressView.items = points;
                progressView.invalidate();
                progressView.requestLayout();
                return;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int typeAccessorIndex) {
        // The view type argument is ignored; the holder depends only on kind.
        switch (this.kind) {
            case 0:
                // Kind 0 inflates a radio button without attaching it, then applies the radio
                // background and the text colour state list.
                final var radioButton = (AppCompatRadioButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false);
                radioButton.setBackgroundResource(R.drawable.bg_radio_button);
                Context context2 = radioButton.getContext();
                radioButton.setTextColor(context2.getColorStateList(R.color.tv_radio_button));

                return new RadioButtonViewHolder(radioButton);

            default:
                return new ConjugationItemViewHolder(ViewInflater.inflate(parent, R.layout.item_conjugation));
        }
    }
}

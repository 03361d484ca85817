/*
 * Backs one dictionary row of related words in a RecyclerView. The constructor finds the title,
 * the related-words view and the arrow, wires the arrow click and sets the truncation text from a
 * processed string resource. bind copies a PendingRequest into the views, reusing the existing
 * word TextViews, inflating extra ones and tagging leftovers "UNUSED". attach must run before word
 * taps do anything: it makes this holder the view's listener, so onSourceClick forwards taps to
 * boundItem. unbind clears those links again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.yandex.mt.ui.dict.MtUiDictRelatedWordsView;

public final class RelatedWordsViewHolder extends ViewHolder implements ClickCallbacks {
    public DictionaryResultAdapter callbacks;
    public IndexListener listener;
    public final View rootView;
    public final ImageView arrowView;
    public LinkCallback boundItem;
    public final MtUiDictRelatedWordsView relatedWordsView;
    public final TextView titleView;

    public RelatedWordsViewHolder(View itemView, TextProcessor share) {
        super(itemView);
        this.rootView = itemView;
        View findViewById = itemView.findViewById(2131362788);
        this.titleView = (TextView) findViewById;
        findViewById = itemView.findViewById(2131362789);
        this.relatedWordsView = (MtUiDictRelatedWordsView) findViewById;
        findViewById = itemView.findViewById(2131362787);
        this.arrowView = (ImageView) findViewById;
        Context context = itemView.getContext();
        // Arrow clicks go to a ClickActionListener2 that holds this holder and the mode byte 16.
        this.arrowView.setOnClickListener(new ClickActionListener2(this, (byte) 16));
        // The processor is given the resource string and three null arguments, and its result is
        // wrapped as a SpannableString.
        this.relatedWordsView.setTruncatedText(SpannableString.valueOf(share.process(context, context.getString(2131952214), null, null, null)));
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
     */
    public static final RelatedWordsViewHolder create(ViewGroup parent, TextProcessor processor) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(2131559206, parent, false);

        RelatedWordsViewHolder holder = new RelatedWordsViewHolder(view, processor);
        return holder;
    }

    public final void bind(PendingRequest request) {
        this.titleView.setText(request.text);
        ViewUtils.setVisible(this.titleView, true);
        ActionParams options = request.params;
        // With no params the tag stays null; if getLocaleSpan then yields null, the words keep
        // their text unchanged.
        String str = null;
        if (options != null) {
            str = options.getLocaleTag();
        }

        LocaleSpan localeSpan = LocaleSpans.getLocaleSpan(str);
        List items = request.items;
        int phase = request.state;

        MtUiDictRelatedWordsView view = this.relatedWordsView;
        // The view's expanded, phase and items fields are set directly before its word children
        // are rebuilt.
        view.expanded = false;

        view.phase = phase;
        view.items = items;

        // the first child is not a word view, so word views are offset by one
        int childCount = view.getChildCount();
        childCount = childCount - 1;

        int idx = 0;
        int size = items.size();
        // min is the number of existing word children that can be reused. Example: 5 items and 4
        // children give childCount 3 and min 3, so children 1 to 3 get items 0 to 2 and items 3
        // and 4 are inflated below.
        int min = Math.min(size, childCount);

        int limit = min;
        while (idx < limit) {
            int newIdx = idx + 1;
            TextView childView = (TextView) view.getChildAt(newIdx);
            // Clears any "UNUSED" tag left by an earlier bind, because this child shows a word
            // again.
            childView.setTag(null);

            // Items at reused positions must be SpannableString instances, or this cast throws.
            SpannableString str1 = (SpannableString) items.get(idx);
            CharSequence text = str1;

            // The span is set on a new SpannableString built from the item, so the stored item is
            // not changed.
            if (localeSpan != null) {
                CharSequence original = (CharSequence) items.get(idx);
                str1 = new SpannableString(original);
                str1.setSpan(localeSpan, 0, str1.length(), 33);
                text = str1;
            }

            childView.setText(text, TextView.BufferType.SPANNABLE);

            limit = min;
            idx = newIdx;
        }

        size = items.size();
        if (size != childCount) {
            size = items.size();
            if (size > childCount) {
                int start = items.size();
                limit = start;
                // childCount now serves as the item index and grows until it reaches the item
                // count, with each new TextView using the view itself as its click listener.
                while (childCount < limit) {
                    CharSequence str2 = (CharSequence) items.get(childCount);
                    LayoutInflater inflater = view.inflater;
                    View inflated = inflater.inflate(2131559207, view, false);
                    TextView tv = (TextView) inflated;

                    tv.setText(str2, TextView.BufferType.SPANNABLE);
                    tv.setOnClickListener(view);
                    view.addView(tv);

                    childCount++;
                    limit = start;
                }
            } else {
                // With fewer items, word children past the last item are tagged rather than
                // removed. Example: 2 items and 5 children tag children 3 and 4, while children 1
                // and 2 hold items 0 and 1.
                size = items.size();
                size++;
                min = view.getChildCount();

                idx = size;
                while (idx < min) {
                    int next = idx + 1;
                    view.getChildAt(idx).setTag("UNUSED");
                    idx = next;
                }
            }
        }

        view.requestLayout();

        int visibility;
        // A disabled request hides the arrow with GONE (8); otherwise it is VISIBLE (0).
        if (!request.enabled) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        this.arrowView.setVisibility(visibility);
    }

    @Override
    public final void onSourceClick(CharSequence word) {
        // A tapped related word is looked up like a word link of the dictionary text.
        if (this.boundItem != null) {
            // Taps that arrive after unbind are dropped, because boundItem is then null.
            this.boundItem.onWordClick(word.toString(), false, WordKind.RELATED_WORDS);
        }
    }

    /**
     * Drops the view listener and every callback so a recycled holder forwards nothing.
     */
    public final void unbind() {
        this.relatedWordsView.setListener(null);
        this.boundItem = null;
        this.callbacks = null;
        this.listener = null;
    }

    /**
     * Making this holder the view's listener is what routes word taps to onSourceClick.
     */
    public final void attach(LinkCallback callback, DictionaryResultAdapter callbacks, IndexListener listener) {
        this.relatedWordsView.setListener(this);
        this.boundItem = callback;
        this.callbacks = callbacks;
        this.listener = listener;
    }
}

/*
 * Feeds a RecyclerView from two DictItem lists, headers first and then body, but exposes only the
 * items that pass isSeparator (kind 3 or clickable). getItemCount and itemAt both filter with that
 * test and must stay in step. itemAt maps an adapter position to an item, getItemViewType returns
 * that item's kind, onCreateViewHolder picks a holder class by kind and onBindViewHolder fills it.
 * appendEntry, appendSubtitle and appendSpans build spannable text with size, color and click
 * spans. listener and compactMode are read when spans and holders are created, so set them before
 * building or binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.translate.ui.viewholder.ClickableViewHolder;

public final class ItemListAdapter extends Adapter {
    /**
     * Holds DictItem objects; when positions are counted, header items come before all body items.
     */
    public final ArrayList headerItems = new ArrayList();
    public final ArrayList bodyItems = new ArrayList();
    public final Context context;
    public final FontSet styleHelper;
    /**
     * Chooses which of two dimension resources sizes entry names in appendEntry; text already
     * built keeps its old size.
     */
    public boolean compactMode;
    public DictItemListener listener;

    static {
        Pattern.compile("\\<(.+?)\\>");
    }

    public ItemListAdapter(Context context) {
        this.context = context;
        styleHelper = new FontSet(context);
    }

    /**
     * Appends the text and applies every given span over exactly the appended range. Flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge does not pick up the
     * spans. With no spans the text is appended plain.
     */
    public static void appendSpans(SpannableStringBuilder spannable, CharSequence text, Object... spans) {
        int start = spannable.length();
        spannable.append(text);
        int end = spannable.length();
        for (Object span : spans) {
            spannable.setSpan(span, start, end, 33);
        }
    }

    /**
     * Test shared by getItemCount and itemAt: an item counts when its kind is 3 or it is
     * clickable. Changing this test shifts every adapter position.
     */
    public static boolean isSeparator(DictItem listItem) {
        return listItem.kind == 3 || listItem.clickable;
    }

    public final ForegroundColorSpan colorSpan(int attrResId) {
        // Passes -16777216, opaque black, as the fallback value to ThemeUtils.resolveAttrInt.
        return new ForegroundColorSpan(ThemeUtils.resolveAttrInt(context, attrResId, -16777216));
    }

    public final AbsoluteSizeSpan sizeSpan(int dimenResId) {
        return new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(dimenResId));
    }

    public final void appendEntry(JsonYandexDictNew.TextItem entry, SpannableStringBuilder spannable) {
        String name = entry.getText();
        // The name gets a click span carrying the current listener, a size chosen by compactMode
        // and a theme color. If the entry has a gen attribute, its text follows as a subtitle.
        appendSpans(spannable, name, new ItemClickSpan(name, true, listener), sizeSpan(compactMode ? 2131165391 : 2131165390), colorSpan(2130969651));
        JsonYandexDictNew.Attribute example = entry.getGen();
        if (example != null) {
            appendSubtitle(spannable, example.getText());
        }
    }

    /**
     * Returns the index-th item, counting from zero, among items that pass isSeparator, scanning
     * headers and then body; out-of-range positions give null. itemIndex is the raw position in
     * the joined lists, and itemIndex minus headerValidCount equals the passing items seen minus
     * one. Each loop stops on the item that makes this reach index. Example: headers [kind 0, kind
     * 3], body [clickable], index 1. The header loop ends with the difference at 0; the body item
     * raises it to 1 at itemIndex 2, and 2 minus headers.size() 2 selects body item 0.
     */
    public final DictItem itemAt(int index) {
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        ArrayList headers = headerItems;
        int headerSize = headers.size();
        int itemIndex = -1;
        int validCount = 0;
        int headerValidCount = 0;
        while (validCount < headerSize) {
            Object item = headers.get(validCount);
            validCount++;
            DictItem listItem = (DictItem) item;
            itemIndex++;
            if (!isSeparator(listItem)) {
                headerValidCount++;
            }
            if (itemIndex - headerValidCount >= index) {
                break;
            }
        }
        validCount = 0;
        ArrayList children = bodyItems;
        int childSize = children.size();
        // The body is scanned only if the headers did not already reach the target, since
        // itemIndex then still trails index.
        while (validCount < childSize && itemIndex - headerValidCount < index) {
            Object item = children.get(validCount);
            validCount++;
            DictItem listItem = (DictItem) item;
            itemIndex++;
            if (!isSeparator(listItem)) {
                headerValidCount++;
            }
        }
        // Splits the raw position back into a list and an offset: below headers.size() it indexes
        // headers, otherwise body.
        int splitIndex = headers.size();
        if (itemIndex < splitIndex) {
            return (DictItem) headers.get(itemIndex);
        }
        return (DictItem) children.get(itemIndex - splitIndex);
    }

    @Override
    public final int getItemCount() {
        // Counts the items that pass isSeparator in both lists. itemAt bounds-checks against this
        // count, so the two must use the same test. Each call walks both lists.
        int countValid = 0;
        for (Object item : headerItems) {
            DictItem listItem = (DictItem) item;
            int localCount = 0;
            if (isSeparator(listItem)) {
                localCount = 1;
            }
            countValid += localCount;
        }
        for (Object item : bodyItems) {
            DictItem listItem = (DictItem) item;
            int localCount = 0;
            if (isSeparator(listItem)) {
                localCount = 1;
            }
            countValid += localCount;
        }
        return countValid;
    }

    @Override
    public final int getItemViewType(int position) {
        DictItem listItem = itemAt(position);
        // -1 arises only for positions that itemAt rejects; onCreateViewHolder would give such a
        // type a CountItemHolder.
        return listItem == null ? -1 : listItem.kind;
    }

    public final void appendSubtitle(SpannableStringBuilder spannable, String subtitle) {
        // Null or blank subtitles, as judged by TextUtils3.isBlank, add nothing, not even the
        // separating space.
        if (TextUtils3.isBlank(subtitle)) {
            return;
        }
        spannable.append(" ");
        appendSpans(spannable, subtitle, sizeSpan(2131165376), colorSpan(2130969650));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DictItem listItem = itemAt(position);
        if (listItem == null) {
            return;
        }
        ViewHolder viewHolder = holder;
        // Switches on the holder's view type rather than the item's kind; the two match because
        // getItemViewType returns the kind for the same position.
        switch (viewHolder.getItemViewType()) {
            case 0:
                ((TextItemHolder) holder).textView.setText(listItem.text, TextView.BufferType.SPANNABLE);
                break;
            case 1:
                CountItemHolder countHolder = (CountItemHolder) holder;
                int itemCount = listItem.position;
                TextView countTextView = countHolder.countView;
                countTextView.setText(String.valueOf(itemCount));
                // Visibility 4 (INVISIBLE) hides a count of -1 but keeps its layout space; 0 is
                // VISIBLE.
                countTextView.setVisibility(itemCount == -1 ? 4 : 0);
                countHolder.labelView.setText(listItem.text, TextView.BufferType.SPANNABLE);
                break;
            case 2:
                IconItemHolder itemHolder = (IconItemHolder) holder;
                // Resource 0 clears any image left on this holder before the label is set.
                itemHolder.icon.setImageResource(0);
                itemHolder.label.setText(listItem.text, TextView.BufferType.SPANNABLE);
                break;
            case 3:
                HeaderItemHolder headerHolder = (HeaderItemHolder) holder;
                ImageView iconView = headerHolder.icon;
                boolean collapsed = listItem.clickable;
                TextView titleView = headerHolder.title;
                // Clickable header items show an empty title with one icon; the others show their
                // text with a second icon.
                if (collapsed) {
                    titleView.setText(null);
                    iconView.setImageResource(2131231549);
                } else {
                    titleView.setText(listItem.text);
                    iconView.setImageResource(2131231548);
                }
                break;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps view types to holders: 0 gives a text holder, 2 an icon holder with the listener, 3
        // a header holder with this adapter, and every other value, including 1, a count holder.
        if (viewType == 0) {
            return new TextItemHolder(ClickableViewHolder.inflateView(parent, 2131559942));
        }
        if (viewType != 2) {
            if (viewType != 3) {
                return new CountItemHolder(ClickableViewHolder.inflateView(parent, 2131559940));
            }
            return new HeaderItemHolder(ClickableViewHolder.inflateView(parent, 2131559941), this);
        }
        DictItemListener itemListener = listener;
        return new IconItemHolder(ClickableViewHolder.inflateView(parent, 2131559939), itemListener);
    }
}

/*
 * Shows a numbered translation row: an index label and the meanings text with clickable spans. The
 * number is hidden for index -1, and the text goes in as a Spannable via the shared factory so its
 * spans stay live.
 */
package ru.yandex.mt.ui.dict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.yandex.mt.ui.R;

public class MtUiDictItemViewHolder extends MtUiDictBaseViewHolder {

    @NonNull
    private final TextView indexView;
    @NonNull
    private final TextView meaningsView;

    private MtUiDictItemViewHolder(@NonNull View itemView) {
        super(itemView);
        indexView = (TextView) itemView.findViewById(R.id.dict_item_index);
        meaningsView = (TextView) itemView.findViewById(R.id.dict_item_meanings);
        // Installs a custom movement method on the meanings view, the TextView holding the
        // clickable spans.
        meaningsView.setMovementMethod(new MtUiDictMovementMethod());
        meaningsView.setSpannableFactory(spannableFactory);
    }

    public static MtUiDictItemViewHolder createItem(@NonNull ViewGroup parent) {
        return new MtUiDictItemViewHolder(inflateItem(parent, R.layout.mt_ui_dict_item));
    }

    public void bind(@NonNull MtUiDictItem item) {
        final int index = item.getIndex();
        indexView.setText(String.valueOf(index));
        // INVISIBLE rather than GONE keeps the number's space, so the meanings text stays aligned
        // with numbered rows.
        indexView.setVisibility((index == -1) ? View.INVISIBLE : View.VISIBLE);
        meaningsView.setText(item.getPrefixText(), TextView.BufferType.SPANNABLE);
    }
}

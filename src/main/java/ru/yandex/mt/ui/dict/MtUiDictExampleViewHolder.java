/*
 * Shows one example row: a source-type icon and the two-line example text. Tapping the icon sends
 * the row's reference text to the listener the holder was created with. bind refreshes the icon,
 * text and reference on every reuse, so a recycled holder never keeps an earlier row's data.
 */
package ru.yandex.mt.ui.dict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.mt.ui.R;

public class MtUiDictExampleViewHolder extends MtUiDictBaseViewHolder implements View.OnClickListener {

    public interface ClickListener {

        void onReferenceClick(String url);
    }

    @NonNull
    private final ImageView typeIcon;
    @NonNull
    private final TextView textView;
    @Nullable
    private final ClickListener listener;

    @Nullable
    private String refUrl;

    private MtUiDictExampleViewHolder(View itemView, @Nullable ClickListener listener) {
        super(itemView);
        typeIcon = (ImageView) itemView.findViewById(R.id.dict_type);
        // Only the icon is clickable, not the example text.
        typeIcon.setOnClickListener(this);
        textView = (TextView) itemView.findViewById(R.id.dict_text);
        textView.setSpannableFactory(spannableFactory);
        this.listener = listener;
    }

    public static MtUiDictExampleViewHolder createExample(
        @NonNull ViewGroup parent,
        @Nullable ClickListener listener) {
        return new MtUiDictExampleViewHolder(inflateItem(parent, R.layout.mt_ui_dict_example),
            listener);
    }

    public void bind(@NonNull MtUiDictItem item) {
        // An icon resource of 0, set for rows without a known ref type, clears the image.
        typeIcon.setImageResource(item.getIconRes());
        textView.setText(item.getPrefixText(), TextView.BufferType.SPANNABLE);
        // Overwritten on every bind, null included, so a recycled holder drops the previous row's
        // reference.
        refUrl = item.getRefUrl();
    }

    @Override
    public void onClick(View v) {
        // Reads both fields into locals and skips the call when either is null.
        final String url = refUrl;
        final ClickListener listener = this.listener;
        if (url == null || listener == null) {
            return;
        }
        listener.onReferenceClick(url);
    }
}

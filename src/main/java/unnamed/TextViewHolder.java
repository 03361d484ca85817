/*
 * Row holder that finds the label value TextView once, in its constructor, from the given row
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import unnamed.rowholder.BaseViewHolder;

import ru.yandex.translate.R;

public final class TextViewHolder extends BaseViewHolder {

    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.artic_details_label_text_value);
    }
}

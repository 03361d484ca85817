/*
 * Row holder that finds an icon, an arrow and a label in the given view. It attaches va3 click
 * listeners to the icon and arrow, each with a different mode byte.
 */
package unnamed;

import ru.yandex.translate.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.rowholder.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final TextView label;


    public ItemViewHolder(View view, ItemSelectedCallback onItemSelectedCallback) {
        super(view);

        // No null checks follow, so the layout must contain the icon, arrow and label ids.
        icon = view.findViewById(R.id.icon);
        {
            icon.setOnClickListener(new va3(this, (byte) 1));
        }

        {
            View arrow = view.findViewById(R.id.arrow);
            arrow.setOnClickListener(new va3(this, (byte) 2));
        }

        label = view.findViewById(R.id.label);
        label.setSpannableFactory(BaseViewHolder.SPANNABLE_FACTORY);
    }


}

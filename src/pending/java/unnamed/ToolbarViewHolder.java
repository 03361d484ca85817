/*
 * RecyclerView holder that keeps one TextView and forwards an AppCompatImageButton's clicks to the
 * given ItemClickHandler through a ClickActionListener2; both views are found by id once, in the
 * constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public final class ToolbarViewHolder extends ViewHolder {
    public final TextView titleView;

    public ToolbarViewHolder(View view, final ItemClickHandler clickListener) {
        super(view);

        this.titleView = (TextView)view.findViewById(2131362156);
        AppCompatImageButton navigationButton = view.findViewById(2131362155);
        navigationButton.setOnClickListener(new ClickActionListener2(clickListener, (byte) 2));
    }
}

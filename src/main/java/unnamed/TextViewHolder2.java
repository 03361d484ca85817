/*
 * RecyclerView holder for a row with a title and a body TextView. create inflates the row, and
 * bind shows a MessageItem's text in the body.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextViewHolder2 extends ViewHolder {
    public final View itemView;
    public final TextView titleView;
    public final TextView bodyView;

    public TextViewHolder2(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.titleView = itemView.findViewById(2131362785);
        TextView body = itemView.findViewById(2131362784);
        // Only the body gets a ContextLinkMovementMethod, built from the row's context.
        body.setMovementMethod(new ContextLinkMovementMethod(itemView.getContext()));
        this.bodyView = body;
    }

    public static final TextViewHolder2 create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559203, parent, false);
        return new TextViewHolder2(view);
    }

    public final void bind(MessageItem item) {
        // The title is cleared on each bind, so a recycled row never keeps an old title.
        this.titleView.setText(null);
        this.bodyView.setText(item.text);
    }
}

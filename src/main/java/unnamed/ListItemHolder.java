/*
 * Inflates one item layout for the container found in the given view and hands out its root, two
 * text views and an action view through the StoryViewHolder getters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ListItemHolder implements StoryViewHolder {
    public final View actionView;
    public final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemHolder(View view, LayoutInflater layoutInflater) {
        // With attachToRoot false, the parent only supplies layout parameters, so rootView stays
        // detached from it after inflation.
        View inflate = layoutInflater.inflate(2131559087, (ViewGroup) view.findViewById(2131363257), false);
        this.rootView = inflate;
        this.titleView = (TextView) inflate.findViewById(2131363340);
        this.subtitleView = (TextView) this.rootView.findViewById(2131363341);
        this.actionView = this.rootView.findViewById(2131362425);
    }

    @Override
    public View getActionView() {
        return this.actionView;
    }

    @Override
    public TextView getCaptionView() {
        return this.titleView;
    }

    @Override
    public View getContainerView() {
        return this.rootView;
    }

    @Override
    public TextView getTitleView() {
        // Returns the view held in subtitleView, while getCaptionView returns titleView.
        return this.subtitleView;
    }
}

/*
 * Accessors for the four views each story item exposes: action, container, caption and title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public interface StoryViewHolder {
    View getActionView();
    View getContainerView();
    TextView getCaptionView();
    TextView getTitleView();
}

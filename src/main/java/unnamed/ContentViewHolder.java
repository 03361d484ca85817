/*
 * Caches the story content, title, caption and author views of an inflated story layout and
 * returns them through the StoryViewHolder getters, with the content group as the action view and
 * the author view as the container view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;

public final class ContentViewHolder implements StoryViewHolder {
    public final ViewGroup content;
    public final TextView title;
    public final TextView caption;
    public final View authorView;

    /**
     * Each view is looked up once here, and a layout without one of these ids leaves that field
     * null.
     */
    public ContentViewHolder(View view) {
        content = (ViewGroup) view.findViewById(R.id.storyContent);
        title = (TextView) view.findViewById(R.id.storyTitle);
        caption = (TextView) view.findViewById(R.id.storyCaption);
        authorView = view.findViewById(R.id.author);
    }

    @Override
    public final View getActionView() {
        return content;
    }

    @Override
    public final View getContainerView() {
        return authorView;
    }

    @Override
    public final TextView getCaptionView() {
        return caption;
    }

    @Override
    public final TextView getTitleView() {
        return title;
    }
}

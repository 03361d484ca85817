// Stand-in for DivKit's story pager adapter under the name the story content view uses (see StoryPagerAdapter).
package unnamed;

import android.view.View;

public class StorySlideAdapter extends SlideAdapter {
    public StorySlideAdapter(View host) {
        super(host);
    }
}

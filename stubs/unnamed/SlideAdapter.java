// Stand-in for DivKit's story pager adapter under the name StoryProgressController gives it (see StoryPagerAdapter): no slides are bound.
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class SlideAdapter extends StoryPagerAdapter {
    /** The story content view the adapter belongs to. */
    public final View owner;
    /** The div views bound so far, by position; the stand-in binds none. */
    public final SparseArray views = new SparseArray();

    public SlideAdapter(View host) {
        super(host);
        this.owner = host;
    }

    /** The div view bound at position, or null when none is. */
    public DivContext getSlideView(int position) {
        return viewAt(position);
    }
}

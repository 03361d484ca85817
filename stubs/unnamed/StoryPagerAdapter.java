// Stand-in for DivKit's story pager adapter (DivPro story view): no slides are bound; members the callers use only.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The pager adapter of a story content view: holds no slides, so the pager shows none. */
public class StoryPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The story content view the adapter belongs to. */
    public final View host;

    public StoryPagerAdapter(View host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** The div view bound at position, or null when none is (always, here). */
    public DivContext viewAt(int position) {
        return null;
    }

    /** Called when the story view leaves the window. */
    public void detach() {
    }

    /** Called when the story view is released. */
    public void dispose() {
    }
}

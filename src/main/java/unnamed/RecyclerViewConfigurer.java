package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a list that a TabController shows: the controller hands its recycler view over once,
 * when it is built (SectionSpacingDecoration adds itself as the list's item decoration).
 */
public interface RecyclerViewConfigurer {
    void configure(RecyclerView recyclerView);
}

package unnamed;

import android.view.View;

/**
 * Two ways to bind an Asset: into an ItemViewHolder or directly onto a View. The two methods take
 * their arguments in opposite order.
 */
public interface ItemBinder2 {
    void onBindItem(Asset asset, ItemViewHolder itemViewHolder);

    void onBindView(View view, Asset asset);
}

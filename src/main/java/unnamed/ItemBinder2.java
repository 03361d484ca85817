package unnamed;

import android.view.View;

/**
 * Binds an Asset directly onto a View (binding into an ItemViewHolder is in ItemBinder2Rest).
 */
public interface ItemBinder2 {
    void onBindView(View view, Asset asset);
}

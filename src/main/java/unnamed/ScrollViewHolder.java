/*
 * Looks up the views of a pinned-tabs scrolling layout inside a given root view, once at
 * construction, and keeps them in final fields: the app bar, its collapsing toolbar, the nested
 * scroll view, a container, the content view and the pinned tabs holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.yandex.mt.ui.R;
import ru.yandex.mt.ui.scroll.MtUiPinnedTabsHolder;

public final class ScrollViewHolder {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ViewGroup container;
    public final View contentView;
    public final NestedScrollView nestedScrollView;
    public final MtUiPinnedTabsHolder pinnedTabs;

    /**
     * Each lookup is cast to its expected type, so the root must hold views of these classes under
     * these ids. A missing id leaves its field null.
     */
    public ScrollViewHolder(View view) {
        this.appBarLayout = (AppBarLayout) view.findViewById(R.id.mt_ui_pinned_tabs_app_bar_layout);
        this.collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.mt_ui_pinned_tabs_collapsing_toolbar_layout);
        this.nestedScrollView = (NestedScrollView) view.findViewById(R.id.mt_ui_pinned_tabs_nested_scroll_view);
        this.container = (ViewGroup) view.findViewById(R.id.mt_ui_pinned_tabs_container);
        this.contentView = view.findViewById(R.id.mt_ui_pinned_tabs_content_view);
        this.pinnedTabs = (MtUiPinnedTabsHolder) view.findViewById(R.id.mt_ui_pinned_tabs_holder);
    }
}

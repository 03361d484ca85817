// Stand-in for the ads SDK's view filter: a view is left out of the visible-view search when it isn't shown (GUESS).
package unnamed;

import android.view.View;

public final class ViewFilters {
    private ViewFilters() {
    }

    public static boolean isExcluded(View view) {
        return view.getVisibility() != View.VISIBLE;
    }
}

/*
 * One click listener that runs one of three SearchView actions, chosen by mode: 0 empties j's text
 * and calls i(), 1 calls k(), and any other mode calls o.i() unless the state is HIDDEN or HIDING.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchView searchView;
    public final byte mode;

    public SearchViewClickListener(SearchView searchView, byte mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        SearchView searchView = this.searchView;
        switch (mode) {
            case 0:
                int i = SearchView.D;
                searchView.j.setText("");
                searchView.i();
                return;
            case 1:
                int i1 = SearchView.D;
                searchView.k();
                return;
            default:
                int i2 = SearchView.D;
                // In the HIDDEN and HIDING states the click does nothing.
                if (!searchView.B.equals(SearchViewState.HIDDEN)) {
                    if (searchView.B.equals(SearchViewState.HIDING)) {
                        return;
                    }
                    searchView.o.i();
                    return;
                }
        }
    }
}

/*
 * Selection listener whose behavior depends on kind. For kind 0 the target is a PopupListHolder,
 * and selecting a real position shows its drop-down list's selection again. Any other kind passes
 * the selected position to the SearchView target's n method. Nothing-selected events are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final byte kind;
    public final Object target;

    /**
     * kind is fixed here, and target must have the type that kind expects or the cast in
     * onItemSelected fails.
     */
    public SelectionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreListSelection(final AdapterView view) {
    }

    private final void ignoreSearchSelection(final AdapterView view) {
    }

    @Override
    public final void onItemSelected(final AdapterView abstractAdapterView, final View view, final int integer, final long n) {
        switch (this.kind) {
            case 0: {
                // A position of -1 leaves the list as is, and a popup without a list is skipped.
                if (integer != -1) {
                    final PopupListHolder popup = (PopupListHolder) this.target;
                    final DropDownList list = popup.dropDownList;
                    if (list != null) {
                        list.setListSelectionHidden(false);
                    }
                    break;
                }
                break;
            }
            default: {
                ((SearchView) this.target).n(integer);
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView abstractAdapterView) {
    }
}

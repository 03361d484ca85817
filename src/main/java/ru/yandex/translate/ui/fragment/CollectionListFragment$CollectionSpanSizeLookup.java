/*
 * Sets how many grid columns each position of the collection list takes: view type 1 spans the
 * full row, and every other type takes one column.
 */
package ru.yandex.translate.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import ru.yandex.translate.ui.adapters.CollectionListAdapter;

class CollectionListFragment$CollectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final int spanCount;
    private CollectionListAdapter listAdapter;

    public CollectionListFragment$CollectionSpanSizeLookup(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Until setListAdapter supplies an adapter, every position takes one column; with
        // spanCount 3, a type 1 item takes 3.
        if (listAdapter == null) return 1;

        switch (listAdapter.getItemViewType(position)) {
            case 1:
                return spanCount;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    public void setListAdapter(CollectionListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }
}

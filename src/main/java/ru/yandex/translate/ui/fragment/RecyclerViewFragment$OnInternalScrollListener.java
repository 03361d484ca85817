/*
 * Reports each RecyclerView scroll state change to the owning fragment: true while dragging or
 * settling, false once the list is idle.
 */
package ru.yandex.translate.ui.fragment;

import android.support.v7.widget.RecyclerView;

final class RecyclerViewFragment$OnInternalScrollListener extends RecyclerView.OnScrollListener {

    final RecyclerViewFragment fragment;

    RecyclerViewFragment$OnInternalScrollListener(RecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        fragment.onScrollingChanged(newState != RecyclerView.SCROLL_STATE_IDLE);
    }
}

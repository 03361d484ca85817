/*
 * Confirm listener for the clear dialog: on confirm it clears the fragment at pager position 0
 * when the presenter's first-page flag is set, and position 1 otherwise. A null fragment is
 * skipped, and cancel does nothing.
 */
package ru.yandex.translate.activities;

import ru.yandex.translate.ui.ConfirmDialog;
import ru.yandex.translate.ui.ConfirmDialogListener;

class HistoryFavoritesActivity$1 implements ConfirmDialogListener {
    final HistoryFavoritesActivity activity;

    HistoryFavoritesActivity$1(HistoryFavoritesActivity activity) {
        this.activity = activity;
    }

    public void onConfirm() {
        int pos = this.activity.presenter.isFirstPage() ? 0 : 1;
        HistoryFragment fragment = this.activity.pagerAdapter.getFragment(pos);
        if (fragment != null) {
            fragment.clearItems();
        }
    }

    public void onCancel(ConfirmDialog dialog) {
    }
}

/*
 * Trash-button listener that passes the click to the presenter, unless the activity's currentPage
 * field equals 1.
 */
package ru.yandex.translate.activities;

import android.view.View;

class HistoryFavoritesActivity$2 implements View.OnClickListener {
    final HistoryFavoritesActivity activity;

    HistoryFavoritesActivity$2(HistoryFavoritesActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.currentPage != 1) {
            this.activity.presenter.onTrashClicked();
        }
    }
}

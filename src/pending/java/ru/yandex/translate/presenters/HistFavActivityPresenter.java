/*
 * Presenter for the history and favourites activity. It keeps an isHistory flag chosen by
 * restoreState, passes it to the model in applyMode and updates the view's item state when a count
 * arrives for the mode currently shown.
 */
package ru.yandex.translate.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.yandex.translate.models.HistFavModel;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.views.IHistFavActivityView;

public class HistFavActivityPresenter {

    final IHistFavActivityView view;

    private final HistFavModel model;

    /**
     * Defaults to history until restoreState or setIsHistory changes it.
     */
    private boolean isHistory = true;

    public HistFavActivityPresenter(IHistFavActivityView view) {
        this.view = view;
        this.model = new HistFavModel(this);
    }

    public void restoreState(Bundle savedInstanceState, Activity activity) {
        Intent intent = activity == null ? null : activity.getIntent();
        // The saved-state branch reads the flag from the launch intent's extras, not from
        // savedInstanceState; a missing key gives false, and null extras keep the current value.
        if (savedInstanceState != null && activity != null && intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                isHistory = bundle.getBoolean("isHistory");
            }
        } else {
            // With no saved state, or with no activity or intent, the stored fragment type from
            // preferences is used.
            isHistory = AppPreferences.getInstance().getFragmentType();
        }
    }

    public void showMode(boolean showHistory) {
        if (showHistory) {
            view.showControls();
        } else {
            view.hideControls();
        }
    }

    public void applyMode() {
        // The model receives the mode, and the controls are always hidden after it.
        model.setShowStored(isHistory);
        view.hideControls();
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void updateCount(int count, boolean showHistory) {
        // Counts for the mode not currently shown are ignored; a count of 0 marks the view as
        // empty.
        if (isHistory() == showHistory) {
            view.setHasItems(count > 0);
        }
    }

    public void setIsHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public void refreshIfNeeded() {
        // Refreshes only while the model reports stored items; otherwise the view is left as it
        // is.
        if (model.hasStoredItems()) {
            view.refresh();
        }
    }
}

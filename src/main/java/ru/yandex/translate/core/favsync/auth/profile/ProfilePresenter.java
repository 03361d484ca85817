/*
 * Presenter between ProfileView and ProfileModel. Every user action or activity result ends in
 * updateView, which reads the current account and tells the view either to show it or to show the
 * signed-out panel. Sign-out first goes through a confirmation dialog owned by the view.
 */
package ru.yandex.translate.core.favsync.auth.profile;

import android.content.Intent;
import android.support.v4.app.Fragment;

import ru.yandex.translate.core.favsync.auth.am.AccountModel;

class ProfilePresenter {
    private final ProfileView view;
    private final ProfileModel model;

    ProfilePresenter(ProfileView view) {
        this.view = view;
        this.model = new ProfileModel();
    }

    /**
     * Single place that maps account state to the UI, so every path shows the same result for the
     * same state.
     */
    private void updateView() {
        AccountModel account = model.getAccount();
        if (account == null) view.showSignedOut();
        else view.updateAccount(account);
    }

    void refresh() {
        updateView();
    }

    void onSignOutClick() {
        view.showSignOutDialog();
    }

    void onSignOutConfirmed() {
        // signOut always returns true, so the view is redrawn straight after sign-out.
        if (model.signOut()) {
            updateView();
        }
    }

    void onSignInClick(Fragment fragment) {
        // signIn always returns true, so the panel is redrawn at once. The result of the sign-in
        // flow is picked up later by onActivityResult.
        if (model.signIn(fragment)) {
            updateView();
        }
    }

    /**
     * Returns true only when the account manager consumed the result, so the caller can tell
     * whether to handle it some other way.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (model.onActivityResult(requestCode, resultCode, data)) {
            updateView();
            return true;
        }
        return false;
    }
}

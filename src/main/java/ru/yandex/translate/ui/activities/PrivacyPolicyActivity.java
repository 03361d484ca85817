/*
 * Points the shared browser screen at the privacy policy page, with the address supplied by the
 * presenter, and logs each view.
 */
package ru.yandex.translate.ui.activities;

import android.os.Bundle;

import ru.yandex.translate.presenters.PrivacyPolicyPresenter;

public class PrivacyPolicyActivity extends SimpleInfoBrowserActivity {

    /**
     * Built with the activity, so it exists before super.onCreate asks getUrl for the address.
     */
    final PrivacyPolicyPresenter presenter = new PrivacyPolicyPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged only after the base setup has already used getUrl.
        presenter.logPolicyView();
    }

    @Override
    public String getUrl() {
        return this.presenter.getPolicyUrl();
    }
}

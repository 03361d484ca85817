package ru.yandex.translate.ui.activities;

import android.os.Bundle;

import ru.yandex.translate.presenters.AgreementPresenter;

/**
 * Info screen that shows the user agreement page at the presenter's URL and logs the view.
 */
public class AgreementActivity extends SimpleInfoBrowserActivity {

    final AgreementPresenter presenter = new AgreementPresenter(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.trackAgreementView();
    }

    @Override
    public String getUrl() {
        return presenter.getAgreementUrl();
    }
}

/*
 * Points the shared browser screen at the help page, whose address comes from the presenter.
 */
package ru.yandex.translate.ui.activities;

import android.os.Bundle;

import ru.yandex.translate.presenters.HelpFilePresenter;

public class HelpFileActivity extends SimpleInfoBrowserActivity {

    /**
     * Built with the activity, so it already exists when super.onCreate calls getUrl.
     */
    final HelpFilePresenter presenter = new HelpFilePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base setup, which has already read getUrl and either started the load or
        // finished the screen.
        presenter.logHelpOpened();
    }

    @Override
    public String getUrl() {
        return presenter.getHelpUrl();
    }
}

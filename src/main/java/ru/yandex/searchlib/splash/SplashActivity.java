/*
 * Hosts the bar's splash screen. onCreate inflates the layout, builds a notification preview
 * renderer and a presenter wired to a bar action controller, then attaches itself to the presenter
 * as its view. The presenter then calls back through the view methods here: showSplash to set up
 * the settings button, launchConfig to apply a UI config and close to finish the activity. The
 * renderer and presenter fields are set only in onCreate, so both getters return null before it
 * runs.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.splash.renderer.NotificationPreviewRendererProvider;
import ru.yandex.searchlib.util.ViewUtils;

public class SplashActivity extends BaseSplashActivity implements SplashView {

    private SplashPreviewRenderer previewRenderer;
    private SplashPresenter presenter;

    /**
     * Starts the splash in a new task; the restart flag is passed into the intent built by the
     * base class.
     */
    static void start(final Context context, final boolean restart) {
        startActivityNewTask(context, createIntent(context, SplashActivity.class, restart));
    }

    @Override
    public SplashPreviewRenderer getPreviewRenderer() {
        return previewRenderer;
    }

    @Override
    public void applyUiConfig(final UiConfig uiConfig) {
        super.applyUiConfig(uiConfig);
    }

    @Override
    public void showSplash(final boolean existingSession, final UiConfig uiConfig) {
        super.showSplash(existingSession, uiConfig);

        // The settings button is shown only for a fresh session whose config enables settings. For
        // an existing session, or with settings disabled, it is GONE and takes no space.
        final View prefsButton = ViewUtils.findViewById(this, R.id.splash_prefs_button);
        if (!existingSession && uiConfig.isSettingsEnabled()) {
            prefsButton.setVisibility(View.VISIBLE);
            prefsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The listener reads the presenter at click time and skips the call when it is
                    // null.
                    final SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onPrefsButtonClicked();
                    }
                }
            });
        } else {
            prefsButton.setVisibility(View.GONE);
        }
    }

    @Override
    public SplashPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void launchConfig(final UiConfig uiConfig) {
        applyUiConfig(uiConfig);
    }

    // GUESS: the bar's own splash: it shows the bar preview and drives the bar's action controller.
    @Override
    public boolean isBarEnabled() {
        return true;
    }

    @Override
    public boolean isWidgetEnabled() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before any findViewById below, or the lookups have nothing
        // to search.
        setContentView(R.layout.searchlib_splashscreen);

        // On recreation from saved state, the bar container's layout animation is cleared so its
        // entry animation does not run again.
        if (savedInstanceState != null) {
            final ViewGroup barLayout = ViewUtils.findViewById(this, R.id.bar_animation_container);
            barLayout.setLayoutAnimation(null);
        }

        // The renderer is created before the presenter is attached, so it is ready when the
        // presenter asks the view for it.
        previewRenderer = NotificationPreviewRendererProvider.createRenderer();
        presenter = new SplashPresenterImpl(SearchLibInternalCommon.getUiConfig(),
                new BarSplashActionController(
                        SearchLibInternalCommon.getClidManager(),
                        SearchLibInternalCommon.getNotificationPreferences(),
                        new NotificationStarterInteractor(this),
                        SearchLibInternalCommon.getMetricaLogger(),
                        SearchLibInternalCommon.getStatCounterSender(),
                        isOptInMode()
                ), isOptInMode());

        // The second argument is true only when the activity is recreated from saved state.
        presenter.attachView(this, savedInstanceState != null);
    }
}

/*
 * Base screen for the splash that offers the search bar and the widget. It renders a preview,
 * inflates one of three button sets into a stub and picks title and message texts from the opt-in
 * flag and the enabled components. Each button and the back key look up the presenter on every
 * event, tolerate it being null, and forward to its action controller before closing or opening
 * another screen. Subclasses supply the presenter, renderer and component flags and may swap the
 * button layouts. onDestroy clears the presenter's view, which the settings button checks before
 * using it.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.informers.SplashInformersData;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

abstract class BaseSplashActivity extends AppCompatActivity {

    /**
     * Intent extra holding the opt-in flag; createIntent writes it and isOptInMode reads it.
     */
    private static final String KEY_MODE = "opt_in_mode";

    @Override
    public final void onBackPressed() {
        AndroidLog logger = Log.logger;
        SplashPresenter presenter = getPresenter();
        // The presenter is null when a subclass finished in onCreate before building one, as
        // CommonSplashActivity does when no component was requested; back then just closes the
        // screen.
        if (presenter != null) {
            SplashPresenterImpl presenterImpl = (SplashPresenterImpl) presenter;
            // The controller is started and told about the back press before the default handling
            // finishes the activity.
            presenterImpl.actionController.onStart();
            presenterImpl.actionController.onBack();
        }
        super.onBackPressed();
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the closing screen leaves with no transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onDestroy() {
        SplashPresenter presenter = getPresenter();
        // Detaches this activity from the presenter so nothing keeps using the destroyed view; the
        // settings button checks for this null.
        if (presenter != null) {
            ((SplashPresenterImpl) presenter).splashView = null;
        }
        super.onDestroy();
    }

    public abstract SplashPresenter getPresenter();

    /**
     * Must run at most once per activity: inflating replaces the stub, so a second call would no
     * longer find the stub to inflate.
     */
    public void bindViews(boolean optInMode, UiConfig uiConfig) {
        SplashPreviewRenderer splashPreviewRenderer = getPreviewRenderer();
        // Without a renderer the preview container is left empty.
        if (splashPreviewRenderer != null) {
            splashPreviewRenderer.render(this, (ViewGroup) ViewUtils.findViewById(this, R.id.preview_container),
                    SearchLibInternalCommon.getConfig(), SearchLibInternalCommon.getTheme(),
                    new SplashInformersData(this, SearchLibInternalCommon.getInformersSettings()).getInformers(),
                    uiConfig, SearchLibInternalCommon.getPreviewSettings());
        }
        ViewStub buttons = (ViewStub) ViewUtils.findViewById(this, R.id.opt_mode_buttons);
        // Opt-in shows a yes/no pair. Opt-out shows an ok-plus-settings pair when the bar is on
        // and the UI config is visible, and a single ok button otherwise.
        if (optInMode) {
            buttons.setLayoutResource(getOptInLayout());
            View view = buttons.inflate();
            // Each closing handler reports the click, passes the answer as one of the strings
            // "yes", "no" or "ok" (the same strings BarSplashActionController.logAction counts)
            // and then closes the view.
            ViewUtils.findViewById(view, R.id.button_positive)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SplashPresenter presenter = getPresenter();
                            if (presenter != null) {
                                SplashPresenterImpl presenterImpl = (SplashPresenterImpl) presenter;
                                presenterImpl.actionController.onPositiveClick();
                                presenterImpl.actionController.onAnswer("yes");
                                presenterImpl.closeView();
                            }
                        }
                    });
            ViewUtils.findViewById(view, R.id.button_not_interested)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SplashPresenter presenter = getPresenter();
                            if (presenter != null) {
                                SplashPresenterImpl presenterImpl = (SplashPresenterImpl) presenter;
                                presenterImpl.actionController.onNegativeClick();
                                presenterImpl.actionController.onAnswer("no");
                                presenterImpl.closeView();
                            }
                        }
                    });
            ((Button) ViewUtils.findViewById(view, R.id.button_positive))
                    .setText(R.string.searchlib_splashscreen_opt_in_btn_positive);
            ((Button) ViewUtils.findViewById(view, R.id.button_not_interested))
                    .setText(R.string.searchlib_splashscreen_opt_in_btn_negative);
        } else {
            boolean barEnabled = isBarEnabled();
            // The cast requires the presenter's config to be a SplashPresenterImpl.SplashUiConfig;
            // any other UiConfig throws ClassCastException here.
            if (barEnabled && ((SplashPresenterImpl.SplashUiConfig) uiConfig).isVisible()) {
                // Whatever layout a subclass returns here must contain button_positive and
                // button_not_interested, because both are looked up and cast to Button.
                buttons.setLayoutResource(getOptOutSettingsLayout());
                View view = buttons.inflate();
                Button buttonPositive = (Button) ViewUtils.findViewById(view, R.id.button_positive);
                buttonPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SplashPresenter presenter = getPresenter();
                        if (presenter != null) {
                            SplashPresenterImpl presenterImpl = (SplashPresenterImpl) presenter;
                            presenterImpl.actionController.onDismissed();
                            presenterImpl.actionController.onAnswer("ok");
                            presenterImpl.closeView();
                        }
                    }
                });
                Button buttonNo = (Button) ViewUtils.findViewById(view, R.id.button_not_interested);
                // Unlike the other buttons this one does not close the splash through the
                // presenter; it asks the still-attached view to open the configured screen, which
                // in CommonSplashActivity finishes this one, and only then reports hidden and
                // settings.
                buttonNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SplashPresenter presenter = getPresenter();
                        if (presenter != null) {
                            SplashPresenterImpl presenterImpl = (SplashPresenterImpl) presenter;
                            SplashView splashView = presenterImpl.splashView;
                            if (splashView != null) {
                                splashView.openFromConfig(presenterImpl.uiConfig);
                                presenterImpl.actionController.onHidden();
                                presenterImpl.actionController.onSettings();
                            }
                        }
                    }
                });
                buttonPositive.setText(R.string.searchlib_splashscreen_opt_out_settings_btn_positive);
                buttonNo.setText(R.string.searchlib_splashscreen_opt_out_btn_settings);
            } else {
                // Plain opt-out: a single button_ok that answers "ok" and closes the splash.
                buttons.setLayoutResource(getOptOutLayout());
                View view = buttons.inflate();

                ViewUtils.findViewById(view, R.id.button_ok)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SplashPresenter presenter = getPresenter();
                                if (presenter != null) {
                                    SplashPresenterImpl presenterImpl = (SplashPresenterImpl) presenter;
                                    presenterImpl.actionController.onDismissed();
                                    presenterImpl.actionController.onAnswer("ok");
                                    presenterImpl.closeView();
                                }

                            }
                        });
                ((Button) ViewUtils.findViewById(view, R.id.button_ok))
                        .setText(R.string.searchlib_splashscreen_opt_out_btn_positive);
            }
        }

        TextView title = (TextView) ViewUtils.findViewById(this, R.id.head_text);
        TextView message = (TextView) ViewUtils.findViewById(this, R.id.sub_text);
        boolean barEnabled = isBarEnabled();
        boolean widgetEnabled = isWidgetEnabled();
        // The bar-and-widget opt-in texts are the default, so they also remain when neither
        // component is enabled, in either mode.
        int titleResId = R.string.searchlib_splashscreen_bar_and_widget_opt_in_head;
        int messageResId = R.string.searchlib_splashscreen_bar_and_widget_opt_in_description;
        // For example, opt-out with the bar on, the widget off and an invisible config reaches the
        // plain bar branch and shows the opt-out texts; the same case with a visible config shows
        // the settings texts whatever the widget state.
        if (optInMode) {
            if (barEnabled && widgetEnabled) {
                // both components: keep the bar-and-widget texts
            } else if (barEnabled) {
                titleResId = R.string.searchlib_splashscreen_opt_in_head;
                messageResId = R.string.searchlib_splashscreen_opt_in_description;
            } else if (widgetEnabled) {
                titleResId = R.string.searchlib_splashscreen_widget_opt_in_head;
                messageResId = R.string.searchlib_splashscreen_widget_opt_in_description;
            }
        } else {
            // This test comes first and matches the button choice above, so the settings texts
            // always appear together with the settings buttons.
            if (barEnabled && ((SplashPresenterImpl.SplashUiConfig) uiConfig).isVisible()) {
                titleResId = R.string.searchlib_splashscreen_opt_out_settings_head;
                messageResId = R.string.searchlib_splashscreen_opt_out_settings_description;
            } else if (barEnabled && widgetEnabled) {
                titleResId = R.string.searchlib_splashscreen_bar_and_widget_opt_out_head;
                messageResId = R.string.searchlib_splashscreen_bar_and_widget_opt_out_description;
            } else if (barEnabled) {
                titleResId = R.string.searchlib_splashscreen_opt_out_head;
                messageResId = R.string.searchlib_splashscreen_opt_out_description;
            } else if (widgetEnabled) {
                titleResId = R.string.searchlib_splashscreen_widget_opt_out_head;
                messageResId = R.string.searchlib_splashscreen_widget_opt_out_description;
            }
        }
        title.setText(titleResId);
        message.setText(messageResId);
    }

    /**
     * Opens the screen the config names and closes the splash, as CommonSplashActivity does.
     */
    public void applyUiConfig(UiConfig uiConfig) {
        finish();
        startActivity(uiConfig.getIntent(this));
    }

    /**
     * Called by the presenter after it has bound the views (see SplashPresenterImpl.attachView).
     * Subclasses add their own views here; the base shows nothing more.
     */
    // GUESS: the older base bound the views here; this base binds them in bindViews.
    public void showSplash(boolean existingSession, UiConfig uiConfig) {
    }

    public abstract boolean isBarEnabled();

    public abstract SplashPreviewRenderer getPreviewRenderer();

    public abstract boolean isWidgetEnabled();

    public final boolean isOptInMode() {
        // Opt-in needs both a stored install type other than "optout" and the intent extra set to
        // true; a missing install type counts as not "optout". For example, an extra of true with
        // the install type "optout" gives false, and a missing extra gives false whatever is
        // stored.
        return !"optout".equals(
                SearchLibInternalCommon.getLocalPreferencesHelper().getLocalPreferences().sharedPreferences
                        .getString("key_install_type", null)
        ) && getIntent().getBooleanExtra(KEY_MODE, false);
    }

    public int getOptInLayout() {
        return R.layout.searchlib_splashscreen_opt_in_buttons;
    }

    public int getOptOutLayout() {
        return R.layout.searchlib_splashscreen_opt_out_buttons;
    }

    /**
     * The base reuses the opt-in button layout for the settings pair, which has the same two
     * button ids; DarkSplashActivity returns its own layout instead.
     */
    public int getOptOutSettingsLayout() {
        return R.layout.searchlib_splashscreen_opt_in_buttons;
    }

    /**
     * The intent has no new-task flag yet; startActivityNewTask adds it.
     */
    public static Intent createIntent(Context context, Class<? extends BaseSplashActivity> clazz, boolean optInMode) {
        return new Intent(context, clazz)
                .putExtra(KEY_MODE, optInMode);
    }

    public static void startActivityNewTask(Context context, Intent intent) {
        // Android requires this flag because the start goes through the application context, which
        // is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }
}

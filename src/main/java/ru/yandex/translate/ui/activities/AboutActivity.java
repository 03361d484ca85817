/*
 * Shows the About screen. It first injects preferences, a logo provider and an AboutPresenter,
 * then inflates the layout. It wires the logo, three buttons, the toolbar's back control and the
 * version text to AboutClickHandler instances, each told apart by a byte code. It fills the
 * version, build and authors texts, sets a window-insets listener and reports an "about_open"
 * analytics event. onDestroy detaches the click listeners of the logo and the three buttons.
 */
package ru.yandex.translate.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.WeakHashMap;

import ru.yandex.translate.R;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.YaToolBar;

import unnamed.AboutClickHandler;
import unnamed.AboutHelper;
import unnamed.Analytics;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.AboutPresenter;
import unnamed.ErrorReporter;
import androidx.collection.ArrayMap;
import unnamed.FeatureFlags2;
import unnamed.InjectorHost;
import androidx.core.view.ViewCompat;
import unnamed.Labeled;
import unnamed.Metrica;
import unnamed.ToolbarHolder;
import unnamed.TranslateAnalytics;
import unnamed.TranslateComponent;
import unnamed.WindowInsetsApplier;

public class AboutActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Set in onCreate only after both injection checks pass; onDestroy null-checks it and the
     * three button fields for the case where onCreate returned early.
     */
    public ImageView logoView;
    public View firstButton;
    public View secondButton;
    public View thirdButton;

    public int threshold = 10;

    /**
     * Built from this activity and the component's label provider during the first injection step.
     */
    public AboutPresenter presenter;
    public AboutHelper helper;

    public AppPreferences preferences;
    public ToolbarHolder logoProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context applicationContext = getApplicationContext();
        // Without an InjectorHost it reports an error and returns before setContentView, leaving
        // the screen empty and every view field null.
        if (applicationContext instanceof InjectorHost) {
            TranslateApp injectorHost = (TranslateApp) (InjectorHost) applicationContext;
            ServiceLocator eventBus = injectorHost.eventBus;
            if (eventBus == null) {
                eventBus = null;
            }
            TranslateComponent translateComponent = eventBus.getComponent();

            this.preferences = (AppPreferences) translateComponent.preferencesProvider.get();
            this.logoProvider = translateComponent.getCredentials();
            this.presenter = new AboutPresenter(this, (Labeled) translateComponent.labelProvider.get());
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
            return;
        }
        setContentView(R.layout.activity_about);

        applicationContext = getApplicationContext();
        // The host is checked a second time to reach the feature flags that decide the header
        // colour.
        if (applicationContext instanceof InjectorHost) {
            TranslateApp injectorHost = (TranslateApp) (InjectorHost) applicationContext;
            ServiceLocator eventBus = injectorHost.eventBus;
            if (eventBus == null) {
                eventBus = null;
            }
            boolean featureEnabled = FeatureFlags2.isFeatureEnabled(eventBus.getFeatures());

            // Only when the feature is enabled does the header get the theme toolbar colour as its
            // background.
            if (featureEnabled) {
                int resourceHeaderRound = getColor(R.color.themeToolbar);
                View headerRound = findViewById(R.id.header);
                headerRound.setBackgroundColor(resourceHeaderRound);
            }

            logoView = findViewById(R.id.about_logo);
            int logoResId = logoProvider.getIcon();
            logoView.setImageResource(logoResId);
            // Every handler receives this activity plus a code naming its source: 0 the logo, 1 to
            // 3 the buttons, 4 the back control, 5 the version text.
            logoView.setOnClickListener(new AboutClickHandler(this, (byte) 0));

            firstButton = findViewById(R.id.first_btn);
            firstButton.setOnClickListener(new AboutClickHandler(this, (byte) 1));

            secondButton = findViewById(R.id.second_btn);
            secondButton.setOnClickListener(new AboutClickHandler(this, (byte) 2));

            thirdButton = findViewById(R.id.third_btn);
            thirdButton.setOnClickListener(new AboutClickHandler(this, (byte) 3));

            YaToolBar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleText(getString(R.string.about_title));
            toolbar.setOnClickBackListener(new AboutClickHandler(this, (byte) 4));

            String version = getString(R.string.app_version_name, String.valueOf(31220200));
            TextView versionText = findViewById(R.id.app_version);
            versionText.setText(version);
            // Each text below is also set as its content description, so screen readers announce
            // the same string that is shown.
            versionText.setContentDescription(version);
            versionText.setOnClickListener(new AboutClickHandler(this, (byte) 5));

            String buildDate = getString(R.string.app_build_date, "122.2", "23.11.2026");
            TextView buildText = findViewById(R.id.app_build_date);
            buildText.setText(buildDate);
            buildText.setContentDescription(buildDate);

            String authors = getString(R.string.app_authors, String.valueOf(2026));
            TextView authorsText = findViewById(R.id.app_authors);
            authorsText.setText(authors);
            authorsText.setContentDescription(authors);

            // Built from the application context, not this activity.
            this.helper = new AboutHelper(getApplicationContext());

            View layoutRoot = findViewById(R.id.layoutRoot);
            WindowInsetsApplier insetsApplier = new WindowInsetsApplier((byte) 0);
            ViewCompat.setOnApplyWindowInsetsListener(layoutRoot, insetsApplier);

            // Report that the screen was opened
            TranslateAnalytics analytics = Metrica.analytics;
            // The params are seeded by Analytics.newParams and given the ucid; putAndReport then
            // receives the session id under "sid" and the event name "about_open".
            ArrayMap params = Analytics.newParams(analytics, 0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "about_open", params);
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public void onDestroy() {
        if (logoView != null) {
            logoView.setOnClickListener(null);
        }
        if (firstButton != null) {
            firstButton.setOnClickListener(null);
        }
        if (secondButton != null) {
            secondButton.setOnClickListener(null);
        }
        if (thirdButton != null) {
            thirdButton.setOnClickListener(null);
        }
        super.onDestroy();
    }
}

/*
 * Hosts the settings screen: it resolves a settings presenter from the application's service
 * graph, picks one of two ways to build the content view based on a feature flag, applies window
 * insets to the fragment container, and adds the favourites-sync fragment on a fresh start. The
 * presenter is exposed to fragments through the SettingsHost interface.
 */
package ru.yandex.translate.ui.activities;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;
import ru.yandex.translate.core.TranslateApp;

import unnamed.FavSyncFragment;
import unnamed.WindowInsetsApplier;
import unnamed.ThemedActivity;
import unnamed.InjectorHost;
import unnamed.ViewUtils2;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.SettingsPresenter;
import unnamed.SettingsHost;
import unnamed.SettingsGraph;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.FeatureFlags2;
import unnamed.DrawingUtils;
import unnamed.ErrorReporter;

public final class SettingsActivity extends ThemedActivity implements SettingsHost {
    public SettingsPresenter settingsStore;

    /**
     * Returns the presenter resolved in onCreate, or null when it was never set.
     */
    @Override
    public final SettingsPresenter getSettingsPresenter() {
        SettingsPresenter settingsPresenter = this.settingsStore;

        if (settingsPresenter == null) {
            return null;
        } else {
            return settingsPresenter;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context appHost = this.getApplicationContext();

        // Without an InjectorHost only an error is reported; no presenter, content or fragment is
        // set up.
        if (appHost instanceof InjectorHost) {
            ServiceLocator eventBus = ((TranslateApp) (InjectorHost) appHost).eventBus;
            // The presenter is resolved before super.onCreate, so it is already set while the
            // superclass restores saved fragments that may ask the host for it.
            this.settingsStore = (SettingsPresenter) SettingsGraph.of(eventBus).settingsPresenterProvider.get();
            super.onCreate(savedInstanceState);

            // With the flag on, the layout is inflated into a system-bar background wrapper and
            // the same packed color is passed for both bars; otherwise the layout is set directly.
            if (FeatureFlags2.isEnabled(eventBus.getFeatures())) {
                SystemBarBackgroundLayout bLayout = new SystemBarBackgroundLayout(this, null, 0, 6, null);
                this.getLayoutInflater().inflate(2131558438, bLayout, true);
                this.setContentView((View) bLayout);
                long color = DrawingUtils.pack(this.getColor(2131100534));
                ViewUtils2.applySystemBarColors(bLayout, color, color);
            } else {
                this.setContentView(2131558438);
            }

            View settings_container = this.findViewById(2131362357);
            WindowInsetsApplier insetsApplier = new WindowInsetsApplier((byte) 0);
            ViewCompat.setOnApplyWindowInsetsListener(settings_container, insetsApplier);

            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the existing one, so no duplicate is added.
            if (savedInstanceState == null) {
                FavSyncFragment frag = new FavSyncFragment();
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131362357, frag, FavSyncFragment.class.getName());
                transaction.commit();
            }

        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }
}

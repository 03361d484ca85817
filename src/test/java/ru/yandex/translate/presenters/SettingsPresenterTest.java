/*
 * Checks the settings presenter against a stub view. onCreate fills the view's switches from
 * AppPreferences, toggleDictionary flips isAutorotateImage in storage and on the view together,
 * and a second presenter built on a new view reads the flipped value back. A second test calls
 * onServiceChanged with true and looks for the settings-opened event in the list
 * FeedbackFormPresenterTest.recordEvents returns. SwitchStates keeps every switch in a plain
 * field, so each assertion reads what the presenter last set.
 */
package ru.yandex.translate.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.views.ISettingsView;

@RunWith(Start.HostRunner.class)
public class SettingsPresenterTest {

    @Test
    public void aToggledSettingIsStoredAndShownWhenTheScreenOpensAgain() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = AppPreferences.getInstance();

        SwitchStates first = new SwitchStates();
        SettingsPresenter presenter = new SettingsPresenter(first);
        presenter.onCreate(context);
        // The starting value is read from the view after onCreate rather than assumed, so the test
        // holds whatever AppPreferences already stores.
        boolean before = first.analytics;
        assertEquals(preferences.isAutorotateImage(), before);

        presenter.toggleDictionary();
        assertEquals(!before, preferences.isAutorotateImage());
        assertEquals(!before, first.analytics);

        // A fresh view and presenter hold nothing from the first pair, so the flipped value can
        // only come from storage.
        SwitchStates reopened = new SwitchStates();
        new SettingsPresenter(reopened).onCreate(context);
        assertEquals(!before, reopened.analytics);
    }

    @Test
    public void theScreenShownWithTheServiceOnIsReportedAsTheSettingsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The recording list is obtained before the call, so the event reported by
        // onServiceChanged lands in it.
        List<String> events = FeedbackFormPresenterTest.recordEvents();
        new SettingsPresenter(new SwitchStates()).onServiceChanged(context, true);
        // Runs the work queued on the main looper, so an event posted there is recorded before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains(context.getString(R.string10.event_settings_opened)));
    }

    /** The switches of a settings screen, as the presenter sets and reads them. */
    private static final class SwitchStates implements ISettingsView {
        /**
         * All switches start false, so a switch the presenter never sets reads false.
         */
        boolean autoDetect, sound, history, notifications, vibration, analytics, darkTheme;

        @Override public Fragment getFragment() { return null; }
        @Override public void setAutoDetect(boolean value) { autoDetect = value; }
        @Override public void showLanguages() { }
        @Override public void setSoundEnabled(boolean value) { sound = value; }
        @Override public void setHistoryEnabled(boolean value) { history = value; }
        @Override public void setNotificationsEnabled(boolean value) { notifications = value; }
        @Override public void setVibrationEnabled(boolean value) { vibration = value; }
        @Override public void setAnalyticsEnabled(boolean value) { analytics = value; }
        @Override public void setDarkTheme(boolean value) { darkTheme = value; }
        @Override public void showRateDialog() { }
        @Override public void showShareDialog() { }
        @Override public void showFeedback() { }
        @Override public void showAbout() { }
        @Override public void showPrivacyPolicy() { }
        @Override public boolean isAutoDetect() { return autoDetect; }
        @Override public boolean isSoundEnabled() { return sound; }
        @Override public boolean isHistoryEnabled() { return history; }
        @Override public boolean isNotificationsEnabled() { return notifications; }
        @Override public boolean isVibrationEnabled() { return vibration; }
        @Override public boolean isAnalyticsEnabled() { return analytics; }
        @Override public boolean isDarkTheme() { return darkTheme; }
        @Override public boolean isOfflineEnabled() { return false; }
    }
}

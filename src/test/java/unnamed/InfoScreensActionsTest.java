package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.AboutActivity;
import ru.yandex.translate.ui.activities.CardLearnActivity;
import ru.yandex.translate.ui.activities.DebugActivity;
import ru.yandex.translate.ui.activities.FeedbackActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;

/**
 * The info and settings screens' actions on their fall-back and refusal paths: About's store button (store app, then
 * any browser, then a message), the settings' rate row (store app, then the web page), the feedback email without a
 * mail app, the offline mode row refused, the fast translation row's notification and overlay permissions,
 * card learning with no card left to learn, and the debug screen's review request failing. No store, browser or mail app is installed unless a test adds one
 * (an intent nothing handles is refused, as on a device).
 */
@RunWith(Start.HostRunner.class)
public class InfoScreensActionsTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_PLACEHOLDER";

    @Test
    public void aboutStoreButtonFallsBackToAnyBrowser() throws Exception {
        refuseWhatNothingHandles();
        addBrowser();
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();

        about.findViewById(R.id.second_btn).performClick();
        // Neither the store app nor the other store is installed: the store page opens in the browser.
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(STORE_PAGE, opened.getDataString());
        assertNull(opened.getPackage());
        close(controller);
    }

    @Test
    public void aboutStoreButtonSaysSoWhenNothingOpensTheStorePage() throws Exception {
        refuseWhatNothingHandles();
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();

        about.findViewById(R.id.second_btn).performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
        // ErrorCode.PLAY_MARKET_NOT_INSTALLED's message (it read a language name).
        assertEquals(about.getString(R.string.error_market_not_installed), ShadowToast.getTextOfLatestToast());
        close(controller);
    }

    @Test
    public void settingsRateRowOpensTheStoreWebPageWithoutAStoreApp() throws Exception {
        refuseWhatNothingHandles();
        addBrowser();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();

        settings.findViewById(R.id.backup_pref).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=ru.yandex.translate", opened.getDataString());
        close(controller);
    }

    @Test
    public void feedbackEmailWithoutAMailAppLeavesTheScreenAsItWas() throws Exception {
        refuseWhatNothingHandles();
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = controller.get();

        feedback.findViewById(R.id.tv_rate).performClick();
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());
        close(controller);
    }

    @Test
    public void offlineModeRowRefusedWithoutAPackageSaysWhy() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        SwitchMaterial offline = settings.findViewById(R.id.auto_sync_switch);
        assertFalse(offline.isChecked());

        // The bundled config lists no offline package: the row is refused and its switch stays off.
        settings.findViewById(R.id.help_pref).performClick();
        assertFalse(offline.isChecked());
        assertFalse(AppSettings2.getInstance().isOfflineMode());
        // ErrorCode.NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE's message (it read a language's native name).
        assertEquals(settings.getString(R.string.error_offline_no_installed_pkg_at_all_msg), ShadowToast.getTextOfLatestToast());
        close(controller);
    }

    @Test
    public void fastTranslationRowWithoutTheOverlayPermissionAsksForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();

        settings.findViewById(R.id.about_pref).performClick();
        FavSyncFragment fragment = (FavSyncFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        AlertDialog dialog = (AlertDialog) fragment.dialog;
        assertTrue(dialog.isShowing());
        // Its title, message and buttons (each read a language name).
        assertEquals(settings.getString(R.string.settings_fast_translate), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(settings.getString(R.string.fast_tr_overlay_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(settings.getString(R.string.permission_dialog_positive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(settings.getString(R.string.secondary_action), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Its positive button opens the system's overlay permission screen for this app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent asked = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        close(controller);
    }

    @Test
    public void fastTranslationRowAsksForNotificationsOnceAndGoesOnOnlyWhenGranted() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        FavSyncFragment fragment = (FavSyncFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        String[] notifications = {Manifest.permission.POST_NOTIFICATIONS};

        settings.findViewById(R.id.about_pref).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // Denied: nothing more is asked (it asked again at once, without end) and no dialog shows.
        fragment.onRequestPermissionsResult(108, notifications, new int[] {PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(settings).getLastRequestedPermission());
        assertNull(fragment.dialog);

        // Granted: the row goes on to the overlay permission's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        fragment.onRequestPermissionsResult(108, notifications, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(fragment.dialog.isShowing());
        close(controller);
    }

    @Test
    public void cardLearningWithNoCardUnderTheRetryLimitShowsTheEmptyDeck() throws Exception {
        ListController collections = ListController.getInstance();
        long collection = collections.getSelectedCollectionId();
        collections.addRecord(new EventInfo(0L, 0, 0, collection, "hello", null, "en", "ru", "privet", null, null, 0d, 0d));
        for (int i = 0; i < 300 && DatabaseManager.getInstance().countRecords(collection) == 0; i++) {
            Thread.sleep(100);
        }
        AppSettings2 store = AppSettings2.getInstance();
        // Every card has reached the retry limit (a record's score starts at 0).
        store.prefs.edit().putInt("fav_card_learn_retry", 0).commit();
        try {
            ActivityController<CardLearnActivity> controller = Robolectric.buildActivity(CardLearnActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CardLearnActivity.class).putExtra("extraCollectionId", collection)).setup();
            CardLearnActivity learn = controller.get();
            View empty = learn.findViewById(R.id.card_learn_empty);
            for (int i = 0; i < 300 && empty.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(View.GONE, learn.findViewById(R.id.card_learn_content).getVisibility());
            assertEquals(View.GONE, learn.findViewById(R.id.card_learn_error).getVisibility());
            close(controller);
        } finally {
            store.prefs.edit().remove("fav_card_learn_retry").commit();
        }
    }

    @Test
    public void debugReviewButtonWithoutTheStoreStillRunsWhatFollowsTheReview() throws Exception {
        ActivityController<DebugActivity> controller = Robolectric.buildActivity(DebugActivity.class).setup();
        DebugActivity debug = controller.get();

        // The review button: the Play review request fails without the store, and the step after the review runs.
        debug.findViewById(2131363006).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Attempt to open review", ShadowToast.getTextOfLatestToast());
        close(controller);
    }

    /** As on a device: starting an intent that no installed app handles throws ActivityNotFoundException. */
    private static void refuseWhatNothingHandles() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** A browser that views http and https addresses. */
    private static void addBrowser() throws Exception {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private static void close(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Drives the quick-translation service, its floating icon and card, its tile, and the screens that
 * switch it on, against a local translation server started once for the class. Most tests build
 * the service through runningService, which grants drawing over other apps and reports the app's
 * process as in the background before create and start. Text reaches the service only through
 * copy, which writes the clipboard. Tests find the card with card, which scans the window
 * manager's views. Before every test the server's recorded requests and status are reset. Service
 * tests destroy their controller before they finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;
import ru.yandex.translate.core.quicktr.copydrop.FastTrServiceTest;
import ru.yandex.translate.core.quicktr.copydrop.FastTrTileService;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;

/**
 * Quick translation (copy to translate) down its branches: the icon's tap opens the card over other
 * apps (translated, failed, or nothing copied yet), the service's notification translates the
 * clipboard (an empty one asks nothing), the panel's hide timer, the icon's stored position, what a
 * stopped service leaves, the tile on the lock screen, the main screen starting the service again,
 * and the settings row (on and off, the overlay screen's answer, a permission withdrawn while the
 * setting was on).
 */
@RunWith(Start.HostRunner.class)
public class QuickTranslationRulesTest {

    /**
     * Starts the local translation server once for the whole class; stopServer shuts it down after
     * the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /**
     * Runs before each test: it clears the recorded requests and sets the status back to 200, so
     * neither the 500 set by the failure test nor an earlier test's requests reach the next test's
     * assertions.
     */
    @Before
    public void reset() {
        LocalTranslateService.requests.clear();
        LocalTranslateService.status = 200;
    }

    @Test
    public void aTapOnTheIconAfterACopyOpensTheCardOverOtherAppsAndBackClosesIt() throws InterruptedException {
        // With a text copied, the icon's click adds a TranslateResultView window; the test waits
        // for the expected translation before it checks the source and the labels.
        ServiceController<FastTrService> controller = runningService();
        FastTrService service = controller.get();
        copy("hello");
        // The click comes after the copy, so the card opens with "hello" as its source; with
        // nothing copied no card appears, as aTapOnTheIconBeforeAnyCopyOpensNoCard checks.
        service.overlayController.overlayView.performClick();
        TranslateResultView card = card(service);
        assertNotNull(card);
        // The translation is awaited rather than read right after the click.
        TranslationFragmentTest.waitFor(() -> "привет".equals(card.getTrText()));
        assertEquals("hello", card.getSourceText());
        assertEquals("привет", card.getTrText());
        // The translation shows in the card's result panel, under the labels of a finished translation.
        assertTrue(card.getViewProvider().getTranslationTextView().isShown());
        // controlButton and dismissButton are read through getValue and cast to TextView; they
        // must show the finished-translation status and the done action.
        assertEquals(service.getString(R.string.quick_tr_status_translation), ((TextView) card.getViewProvider().controlButton.getValue()).getText().toString());
        assertEquals(service.getString(R.string.quick_tr_action_done), ((TextView) card.getViewProvider().dismissButton.getValue()).getText().toString());

        // A back key press dispatched to the card removes its window, so card then finds no
        // TranslateResultView.
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(card(service));
        controller.destroy();
    }

    @Test
    public void theCardOverOtherAppsSaysSoWhenTheTextCannotBeTranslated() throws InterruptedException {
        ServiceController<FastTrService> controller = runningService();
        FastTrService service = controller.get();
        // The local server answers this test's request with status 500.
        LocalTranslateService.status = 500;
        copy("hello there");
        service.overlayController.overlayView.performClick();
        TranslateResultView card = card(service);
        String message = service.getString(R.string.error_text_cannot_be_translated);
        // The failure is reported by a toast, so the test waits on the latest toast's text; the
        // card stays up with an empty translation until back closes it.
        TranslationFragmentTest.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals("", card.getTrText());
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.destroy();
    }

    @Test
    public void aTapOnTheIconBeforeAnyCopyOpensNoCard() {
        ServiceController<FastTrService> controller = runningService();
        // Nothing is copied in this test, so the click must leave the window manager without a
        // card.
        controller.get().overlayController.overlayView.performClick();
        assertNull(card(controller.get()));
        controller.destroy();
    }

    /** The panel slides out five seconds after the last copy; a copy while it shows starts the five seconds again. */
    @Test
    public void thePanelHidesFiveSecondsAfterTheLastCopy() {
        ServiceController<FastTrService> controller = runningService();
        OverlayView panel = controller.get().overlayController.overlayView;
        copy("hello");
        // Timeline: the first copy is at 0 s and the second at 4 s. At 8 s the last copy is 4 s
        // old, so the panel still shows; at 10 s it is 6 s old, past five, so the panel has slid
        // out. If the second copy did not restart the timer, the panel would hide at 5 s and the
        // check at 8 s would fail.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        copy("world");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(panel.shown);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(panel.shown);
        controller.destroy();
    }

    @Test
    public void theNotificationTranslatesTheCopiedTextInTheCard() throws InterruptedException {
        ServiceController<FastTrService> controller = runningService();
        // The foreground notification's content PendingIntent holds a saved intent. Building
        // QuickTrActivity from that intent opens the card the way a tap on the notification would.
        PendingIntent tap = shadowOf(controller.get()).getLastForegroundNotification().contentIntent;
        copy("hello world");
        // The activity gets window focus after setup, before the translation is awaited.
        ActivityController<QuickTrActivity> card = Robolectric.buildActivity(QuickTrActivity.class, shadowOf(tap).getSavedIntent())
                .setup().windowFocusChanged(true);
        TranslationFragmentTest.waitFor(() -> "привет".equals(card.get().getTrText()));
        assertEquals("hello world", card.get().getSourceText());
        assertEquals("привет", card.get().getTrText());
        // The activity is torn down and the main looper idled, so queued callbacks run before the
        // service is destroyed.
        card.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        controller.destroy();
    }

    /** As the tile or the notification opens it with nothing copied. */
    @Test
    public void theClipboardCardWithNothingCopiedAsksNothing() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The same clipboard action the card handles, with the clipboard left empty.
        Intent open = new Intent(app, QuickTrActivity.class).setAction("ru.yandex.translate.TRANSLATE_CLIPBOARD");
        ActivityController<QuickTrActivity> card = Robolectric.buildActivity(QuickTrActivity.class, open).setup().windowFocusChanged(true);
        // With nothing to wait for, the test gives any request time to go out: ten rounds of
        // idling the main looper and sleeping 50 ms, about half a second in all. It then checks
        // that the server recorded none.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The recorded requests' text is the failure message, so an unexpected request shows what
        // was asked.
        assertTrue(LocalTranslateService.requests.toString(), LocalTranslateService.requests.isEmpty());
        assertEquals("", card.get().getTrText());
        card.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** A dragged position is kept for the next start; a rotation centres the icon again. */
    @Test
    public void theIconKeepsItsDraggedPlaceAcrossARestartButNotARotation() {
        ServiceController<FastTrService> first = runningService();
        // The service's starting y is kept as the centre, since a rotation must bring the icon
        // back to it.
        int centre = first.get().overlayController.layoutParams.y;
        OverlayView icon = first.get().overlayController.overlayView;
        // The finger goes down at (20, 500) and moves to y = 500 - (centre - 10), a shift of 10 -
        // centre, so the icon moves from centre to 10. With centre 400 the finger ends at 110 and
        // the icon at 400 - 390 = 10.
        icon.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 500, 0));
        icon.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 20, 500 - (centre - 10), 0));
        icon.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 20, 500 - (centre - 10), 0));
        // The first service is destroyed after the drag; the second, built fresh, must read the
        // stored 10 rather than the centre.
        first.destroy();

        ServiceController<FastTrService> second = runningService();
        FastTrService service = second.get();
        assertEquals(10, service.overlayController.layoutParams.y);
        // A copy of the current configuration, turned to landscape, goes straight to
        // onConfigurationChanged, which must set y back to the centre.
        Configuration turned = new Configuration(service.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        service.onConfigurationChanged(turned);
        assertEquals(centre, service.overlayController.layoutParams.y);
        second.destroy();
    }

    @Test
    public void aStoppedServiceTakesItsIconAndNotificationAwayAndShowsNoLaterCopy() {
        ServiceController<FastTrService> controller = runningService();
        FastTrService service = controller.get();
        // The service is destroyed before any copy. The window manager must then hold no views,
        // the foreground state must be stopped, and a later copy must leave pendingText null.
        controller.destroy();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().isEmpty());
        assertTrue(shadowOf(service).isForegroundStopped());
        copy("hello");
        assertNull(service.pendingText);
    }

    @Test
    public void theTileOpensNothingWhileTheLockScreenShows() throws Exception {
        List<PendingIntent> launched = new ArrayList<>();
        // The extras from FastTrServiceTest.systemUi are given the launched list, which the test
        // reads as whatever the tile asked to launch.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FastTrTileService.class).putExtras(FastTrServiceTest.systemUi(launched));
        FastTrTileService tile = Robolectric.buildService(FastTrTileService.class, bind).create().bind().get();
        // The lock screen is set as showing before the click, so onClick must launch nothing.
        shadowOf(tile).setLocked(true);
        tile.onClick();
        assertTrue(launched.isEmpty());
    }

    /** Opening the app starts quick translation again when it is on, but only while it may draw over other apps. */
    @Test
    public void theMainScreenStartsQuickTranslationWhenItIsOnAndAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        // Inserting is_fast_tr = "TRUE" through the provider turns the setting on. The overlay
        // permission is not granted yet, so the main screen must start no service.
        AppSettings2.getInstance().themeProvider.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, flag("TRUE"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
        close(main);

        // Once the permission is granted, a second main screen must start FastTrService.
        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(FastTrService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        close(main);
    }

    @Test
    public void theSettingsRowTurnsQuickTranslationOnAndOffWithItsService() {
        Application app = RuntimeEnvironment.getApplication();
        // Both notifications and overlays are granted first, so the row's click can switch quick
        // translation straight on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        SettingsSwitch fastTr = settings.findViewById(R.id.auto_sync_pref);

        // The about_pref row toggles the fastTr switch. The first click turns the setting on and
        // starts FastTrService; the second turns it off and stops the service.
        settings.findViewById(R.id.about_pref).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fastTr.isChecked());
        assertTrue(AppSettings2.getInstance().isFastTranslate());
        assertEquals(FastTrService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // No looper idle follows the second click: the switch, the stored setting and the stop
        // request must all show at once.
        settings.findViewById(R.id.about_pref).performClick();
        assertFalse(fastTr.isChecked());
        assertFalse(AppSettings2.getInstance().isFastTranslate());
        assertEquals(FastTrService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        close(controller);
    }

    /** Back from the system's overlay screen the permission itself is checked: without it nothing starts. */
    @Test
    public void backFromTheOverlayScreenQuickTranslationGoesOnOnlyWithThePermission() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        FavSyncFragment fragment = (FavSyncFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        SettingsSwitch fastTr = settings.findViewById(R.id.auto_sync_pref);

        // The request code 103 is passed, first with RESULT_OK but without the overlay permission.
        // The switch and the setting must stay off, and no service may start.
        fragment.onActivityResult(103, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertFalse(fastTr.isChecked());
        assertFalse(AppSettings2.getInstance().isFastTranslate());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // Next, the permission is granted and RESULT_CANCELED passed. The switch goes on and the
        // service starts, so the permission decides, not the result code.
        fragment.onActivityResult(103, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(fastTr.isChecked());
        assertTrue(AppSettings2.getInstance().isFastTranslate());
        assertEquals(FastTrService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        close(controller);
    }

    @Test
    public void settingsTurnQuickTranslationOffWhenItsPermissionWentMeanwhile() {
        Application app = RuntimeEnvironment.getApplication();
        // The system's overlay screen for this app, as on a device.
        ComponentName screen = new ComponentName("com.android.settings", "com.android.settings.Overlay");
        // An activity registered with a filter for the overlay-permission action, the default
        // category and the package scheme lets that intent resolve on the host.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
        // The setting is turned on through the provider, while this test never grants the overlay
        // permission.
        AppSettings2.getInstance().themeProvider.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, flag("TRUE"));
        assertTrue(AppSettings2.getInstance().isFastTranslate());

        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsSwitch fastTr = controller.get().findViewById(R.id.auto_sync_pref);
        // The row stays visible, but opening the settings must have turned both the switch and the
        // stored setting off.
        assertEquals(View.VISIBLE, fastTr.getVisibility());
        assertFalse(fastTr.isChecked());
        assertFalse(AppSettings2.getInstance().isFastTranslate());
        close(controller);
    }

    /** The service as the system runs it, allowed over other apps, while another app is in front. */
    private static ServiceController<FastTrService> runningService() {
        Application app = RuntimeEnvironment.getApplication();
        // Drawing over other apps is granted before the service is created.
        ShadowSettings.setCanDrawOverlays(true);
        // A single process entry for the app's package, at IMPORTANCE_CACHED, reports the app as
        // in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // startCommand(0, 1) delivers the start after create, with no flags and start id 1.
        return Robolectric.buildService(FastTrService.class).create().startCommand(0, 1);
    }

    /**
     * Puts plain text labelled "text" on the primary clip, as a copy in another app would.
     */
    private static void copy(String text) {
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The card the icon's tap adds over other apps, or null. */
    private static TranslateResultView card(FastTrService service) {
        // Walks the views the window manager holds and returns the first TranslateResultView.
        // Other overlay windows, such as the icon, are skipped; null means no card is up.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof TranslateResultView) {
                return (TranslateResultView) view;
            }
        }
        return null;
    }

    /**
     * Content values that set the is_fast_tr column to the given value, for insertion at
     * ProviderFlagReader.PROVIDER_URI.
     */
    private static android.content.ContentValues flag(String value) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("is_fast_tr", value);
        return values;
    }

    /**
     * Pauses, stops and destroys the activity, then idles the main looper so its teardown
     * callbacks run before the next step.
     */
    private static void close(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}

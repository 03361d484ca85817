/*
 * Exercises ScreenTranslateTileService, ScreenCaptureRequestPermissionActivity and
 * MediaProjectionForegroundService together in Robolectric. The tile is bound with extras carrying
 * a reflective proxy of the quick settings host, which records each PendingIntent the tile asks it
 * to start. The permission screen is built from the intent the tile launched, or from
 * UtilKt.createCaptureIntent. The system's capture answer is fed back through the shadow activity,
 * and the outcome is read from the started services, ScreenTranslationStore and the latest dialog.
 */
package ru.yandex.screen.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.service.quicksettings.Tile;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import unnamed.ProviderFlagReader;
import unnamed.ScreenTileUtils;
import unnamed.ScreenTranslationStore;

/**
 * Screen translation from its tile: the granted path, then the tile's availability and its record of
 * being added, a refused capture and its notice, and a consent kept for the next request.
 */
@RunWith(Start.HostRunner.class)
public class ScreenTranslateTileServiceTest {

    @Test
    public void theTileAsksForScreenCaptureAndTheGrantStartsTheCaptureService() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // The feature is on for this user and they turned screen translation on in the settings.
        app.settings.prefs.edit().putBoolean("screen_translation", true).commit();
        ContentValues on = new ContentValues();
        on.put("screen_translate", "TRUE");
        // Inserts the server flag through the content provider at ProviderFlagReader.PROVIDER_URI;
        // the next test leaves it out.
        app.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, on);

        List<PendingIntent> launched = new ArrayList<>();
        Intent bind = new Intent(app, ScreenTranslateTileService.class).putExtras(systemUi(launched));
        // The tile reads the host binder from the bind intent's extras, so this goes through bind
        // and not only create.
        ScreenTranslateTileService tile = Robolectric.buildService(ScreenTranslateTileService.class, bind).create().bind().get();
        tile.onStartListening();
        // Both the setting and the flag are on, so the tile reports itself active.
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        // The click goes through the host's startActivity, recorded once by the proxy.
        assertEquals(1, launched.size());
        Intent opened = shadowOf(launched.get(0)).getSavedIntent();
        assertEquals(ScreenCaptureRequestPermissionActivity.class.getName(), opened.getComponent().getClassName());

        ScreenCaptureRequestPermissionActivity permission =
                Robolectric.buildActivity(ScreenCaptureRequestPermissionActivity.class, opened).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(permission).getNextStartedActivityForResult();
        // 228 is the permission screen's request code; the refusal test expects the same code when
        // it asks again.
        assertEquals(228, asked.requestCode);
        // A granted answer with an empty data intent.
        shadowOf(permission).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaProjectionForegroundService.class.getName(), started.getComponent().getClassName());

        MediaProjectionForegroundService capture =
                Robolectric.buildService(MediaProjectionForegroundService.class, started).create().startCommand(0, 1).get();
        // Runs what the service posted to the main looper before the foreground notification is
        // read.
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(capture).getLastForegroundNotification());
    }

    @Test
    public void withoutTheServerFlagTheTileIsUnavailableAndItsTapOpensNothing() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // The user turned it on, but the server's "screen_translate" flag never came.
        app.settings.prefs.edit().putBoolean("screen_translation", true).commit();
        List<PendingIntent> launched = new ArrayList<>();
        ScreenTranslateTileService tile = bindTile(app, launched);
        tile.onStartListening();
        // Without the flag the tile is unavailable, and its click launches nothing through the
        // host.
        assertEquals(Tile.STATE_UNAVAILABLE, tile.getQsTile().getState());
        tile.onClick();
        assertTrue(launched.isEmpty());
    }

    @Test
    public void addingAndRemovingTheTileIsRecordedWhereTheAppsStartReadsIt() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ScreenTranslateTileService tile = bindTile(app, new ArrayList<>());
        tile.onTileAdded();
        // Read through ScreenTileUtils, the same check the app's start uses.
        assertTrue(ScreenTileUtils.isScreenTranslateTileAdded(app));
        tile.onTileRemoved();
        assertFalse(ScreenTileUtils.isScreenTranslateTileAdded(app));
    }

    @Test
    public void aRefusedCaptureIsRecordedAndItsNoticeAsksAgain() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ScreenCaptureRequestPermissionActivity permission = answer(app, Activity.RESULT_CANCELED);
        ShadowLooper.idleMainLooper();
        // A refusal starts no capture service and stores no grant.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(new ScreenTranslationStore(app).isPermissionGranted());
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        // The positive button starts the system's capture request again from the same screen.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult again = shadowOf(permission).getNextStartedActivityForResult();
        assertEquals(228, again.requestCode);
    }

    @Test
    public void closingTheRefusalNoticeEndsTheScreen() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ScreenCaptureRequestPermissionActivity permission = answer(app, Activity.RESULT_CANCELED);
        ShadowLooper.idleMainLooper();
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button finishes the screen without asking again.
        assertTrue(permission.isFinishing());
        assertNull(shadowOf(permission).getNextStartedActivityForResult());
    }

    @Test
    public void aGrantedCaptureIsKeptSoTheNextRequestStartsCaptureWithoutAsking() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        answer(app, Activity.RESULT_OK);
        assertNotNull(shadowOf(app).getNextStartedService());
        // The grant is stored, so a new permission screen for the next request reads it.
        assertTrue(new ScreenTranslationStore(app).isPermissionGranted());

        ScreenCaptureRequestPermissionActivity again = Robolectric
                .buildActivity(ScreenCaptureRequestPermissionActivity.class, UtilKt.createCaptureIntent(app)).setup().get();
        // No new request is made; the capture service starts at once and the screen finishes
        // itself.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaProjectionForegroundService.class.getName(), started.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** Opens the permission screen as the tile does and gives the system's capture answer. */
    private static ScreenCaptureRequestPermissionActivity answer(TranslateApp app, int result) {
        ScreenCaptureRequestPermissionActivity permission = Robolectric
                .buildActivity(ScreenCaptureRequestPermissionActivity.class, UtilKt.createCaptureIntent(app)).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(permission).getNextStartedActivityForResult();
        // Expects the screen to have started its capture request during setup, and answers that
        // request.
        shadowOf(permission).receiveResult(asked.intent, result, new Intent());
        return permission;
    }

    /** The tile service as the system's quick settings host binds it, its launches recorded. */
    private static ScreenTranslateTileService bindTile(TranslateApp app, List<PendingIntent> launched) throws Exception {
        // Same binding as in the first test, with the host's launches going into the given list.
        Intent bind = new Intent(app, ScreenTranslateTileService.class).putExtras(systemUi(launched));
        return Robolectric.buildService(ScreenTranslateTileService.class, bind).create().bind().get();
    }

    /**
     * What the system's quick settings host hands a tile service when it binds it: its binder (an
     * unlocked, insecure device) that records the activities the tile asks it to start.
     */
    private static Bundle systemUi(List<PendingIntent> launched) throws ClassNotFoundException {
        String name = "android.service.quicksettings.IQSService";
        // The host interface is a hidden platform type, so it is loaded by name through
        // reflection.
        Class<?> type = Class.forName(name);
        Object host = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("startActivity")) {
                // The second argument of startActivity is the PendingIntent the tile wants
                // started.
                launched.add((PendingIntent) args[1]);
            }
            // Boolean queries all answer false; every other method returns null.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
        Binder binder = new Binder();
        // With the interface attached, queryLocalInterface returns the proxy itself, so the
        // service's asInterface call uses it without any marshalling.
        binder.attachInterface((IInterface) host, name);
        Bundle extras = new Bundle();
        // TileService reads the host binder from "service" and its own tile token from "token"
        // when it is bound.
        extras.putBinder("service", binder);
        extras.putBinder("token", new Binder());
        return extras;
    }
}

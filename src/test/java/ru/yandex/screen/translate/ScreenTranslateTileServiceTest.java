package ru.yandex.screen.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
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
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import unnamed.ProviderFlagReader;

@RunWith(Start.HostRunner.class)
public class ScreenTranslateTileServiceTest {

    @Test
    public void theTileAsksForScreenCaptureAndTheGrantStartsTheCaptureService() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // The feature is on for this user and they turned screen translation on in the settings.
        app.settings.prefs.edit().putBoolean("screen_translation", true).commit();
        ContentValues on = new ContentValues();
        on.put("screen_translate", "TRUE");
        app.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, on);

        List<PendingIntent> launched = new ArrayList<>();
        Intent bind = new Intent(app, ScreenTranslateTileService.class).putExtras(systemUi(launched));
        ScreenTranslateTileService tile = Robolectric.buildService(ScreenTranslateTileService.class, bind).create().bind().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertEquals(1, launched.size());
        Intent opened = shadowOf(launched.get(0)).getSavedIntent();
        assertEquals(ScreenCaptureRequestPermissionActivity.class.getName(), opened.getComponent().getClassName());

        ScreenCaptureRequestPermissionActivity permission =
                Robolectric.buildActivity(ScreenCaptureRequestPermissionActivity.class, opened).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(permission).getNextStartedActivityForResult();
        assertEquals(228, asked.requestCode);
        shadowOf(permission).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaProjectionForegroundService.class.getName(), started.getComponent().getClassName());

        MediaProjectionForegroundService capture =
                Robolectric.buildService(MediaProjectionForegroundService.class, started).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(capture).getLastForegroundNotification());
    }

    /**
     * What the system's quick settings host hands a tile service when it binds it: its binder (an
     * unlocked, insecure device) that records the activities the tile asks it to start.
     */
    private static Bundle systemUi(List<PendingIntent> launched) throws ClassNotFoundException {
        String name = "android.service.quicksettings.IQSService";
        Class<?> type = Class.forName(name);
        Object host = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("startActivity")) {
                launched.add((PendingIntent) args[1]);
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
        Binder binder = new Binder();
        binder.attachInterface((IInterface) host, name);
        Bundle extras = new Bundle();
        extras.putBinder("service", binder);
        extras.putBinder("token", new Binder());
        return extras;
    }
}

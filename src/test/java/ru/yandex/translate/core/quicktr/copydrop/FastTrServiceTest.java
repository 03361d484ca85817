/*
 * Robolectric tests for quick translation. Starting FastTrService is expected to put it in the
 * foreground and add its overlay view to the window manager. Without the overlay permission, the
 * service is expected to stop itself and store the is_fast_tr flag as off. A click on the tile
 * service, bound through the fake quick settings host that systemUi builds, is expected to start
 * QuickTrActivity with the clipboard action. The boot broadcast is expected to start the service
 * only once the preference is on.
 */
package ru.yandex.translate.core.quicktr.copydrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ru.yandex.translate.Start;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import unnamed.AppSettings2;

@RunWith(Start.HostRunner.class)
public class FastTrServiceTest {

    @Test
    public void theServiceStartedForQuickTranslationShowsItsIconOverOtherApps() {
        Application app = RuntimeEnvironment.getApplication();
        // The overlay permission is granted before the start, because the view check at the end
        // needs it; the second test denies it instead.
        ShadowSettings.setCanDrawOverlays(true);
        FastTrService.start(app, "test");
        // Idling the main looper runs anything the start queued before the recorded start is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FastTrService.class.getName(), started.getComponent().getClassName());

        // The shadow only records the start, so a second instance is built from that intent, and
        // create plus startCommand(0, 1) drive onCreate and onStartCommand with flags 0 and start
        // id 1.
        FastTrService service = Robolectric.buildService(FastTrService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Shadow.extract gives the Robolectric window-manager shadow, whose getViews lists the
        // views added through it.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().contains(service.overlayController.overlayView));
    }

    @Test
    public void withoutTheOverlayPermissionTheServiceTurnsQuickTranslationOffAndStops() {
        ShadowSettings.setCanDrawOverlays(false);
        // Only create runs here, so the self-stop and the stored flag must both come from
        // onCreate.
        FastTrService service = Robolectric.buildService(FastTrService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The default passed is true, so this passes only if the flag was actually stored as
        // false, not merely left absent.
        assertFalse(AppSettings2.getInstance().themeProvider.queryBooleanFlag("is_fast_tr", true));
    }

    @Test
    public void theTileOpensClipboardTranslation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<PendingIntent> launched = new ArrayList<>();
        // The extras go in the bind intent under the keys the platform tile service reads when it
        // is bound.
        Intent bind = new Intent(app, FastTrTileService.class).putExtras(systemUi(launched));
        FastTrTileService tile = Robolectric.buildService(FastTrTileService.class, bind).create().bind().get();
        tile.onClick();
        // Exactly one PendingIntent must reach the host's startActivity for a single click.
        assertEquals(1, launched.size());
        Intent started = shadowOf(launched.get(0)).getSavedIntent();
        assertEquals(QuickTrActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ru.yandex.translate.TRANSLATE_CLIPBOARD", started.getAction());
    }

    @Test
    public void afterABootTheReceiverStartsQuickTranslationOnlyWhenItWasOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Earlier tests may have recorded starts on the shared application, so the list is emptied
        // and the counts below start from zero.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(0, startedQuickTranslation(app));

        new AppPreferences(app).setFastTr(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // The count is cumulative: the first broadcast started none, so this single start comes
        // from the broadcast sent after setFastTr(true).
        assertEquals(1, startedQuickTranslation(app));
    }

    private static long startedQuickTranslation(Application app) {
        // Only starts aimed at FastTrService are counted; other services the broadcast may start
        // are ignored.
        return shadowOf(app).getAllStartedServices().stream()
                .filter(intent -> FastTrService.class.getName().equals(intent.getComponent().getClassName()))
                .count();
    }

    /**
     * What the system's quick settings host hands a tile service when it binds it: its binder (an
     * unlocked, insecure device) that records the activities the tile asks it to start.
     */
    public static Bundle systemUi(List<PendingIntent> launched) throws ClassNotFoundException {
        String name = "android.service.quicksettings.IQSService";
        // The interface is loaded by name, so the proxy can implement it without a compile-time
        // reference.
        Class<?> type = Class.forName(name);
        Object host = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // The second argument of startActivity is the PendingIntent; the test keeps it so it
            // can read the intent it wraps.
            if (method.getName().equals("startActivity")) {
                launched.add((PendingIntent) args[1]);
            }
            // Any method returning boolean answers false; every other method returns null.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
        Binder binder = new Binder();
        // attachInterface makes queryLocalInterface on this binder return the proxy, so the tile
        // talks to it directly in the same process.
        binder.attachInterface((IInterface) host, name);
        Bundle extras = new Bundle();
        extras.putBinder("service", binder);
        extras.putBinder("token", new Binder());
        return extras;
    }
}

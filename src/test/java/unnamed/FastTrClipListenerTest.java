package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;

/**
 * What the running quick translation service does with each copied text (its clipboard listener): a
 * text with a letter that is no address slides in the card with the text while another app is in
 * front; other texts, the app's own copies and a copy after the overlay permission went do not.
 */
@RunWith(Start.HostRunner.class)
public class FastTrClipListenerTest {

    @Test
    public void aCopiedWordShowsTheCardWithTheWord() {
        FastTrService service = runningService(false);
        copy("hello");
        OverlayView card = service.overlayController.overlayView;
        assertTrue(card.shown);
        assertEquals("hello", service.pendingText);
        assertEquals("hello", card.panel.getText().toString());

        // A second copy while the card shows only puts its text in.
        copy("world");
        assertEquals("world", card.panel.getText().toString());
    }

    @Test
    public void textWithoutALetterOrThatIsAnAddressShowsNothing() {
        FastTrService service = runningService(false);
        copy("12 345");
        copy("https://example.com/page");
        copy("someone@example.com");
        copy("127.0.0.1");
        assertFalse(service.overlayController.overlayView.shown);
        assertNull(service.pendingText);
    }

    @Test
    public void textCopiedInTheAppItselfShowsNothing() {
        FastTrService service = runningService(true);
        copy("hello");
        assertFalse(service.overlayController.overlayView.shown);
        assertNull(service.pendingText);
    }

    @Test
    public void aCopyAfterTheOverlayPermissionWentTurnsQuickTranslationOffAndStops() {
        FastTrService service = runningService(false);
        ShadowSettings.setCanDrawOverlays(false);
        copy("hello");
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(AppSettings2.getInstance().themeProvider.queryBooleanFlag("is_fast_tr", true));
        assertNull(service.pendingText);
    }

    /** The service as the system runs it, with the app's process in front or in the background. */
    private static FastTrService runningService(boolean appInFront) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = appInFront ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        return Robolectric.buildService(FastTrService.class).create().startCommand(0, 1).get();
    }

    private static void copy(String text) {
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

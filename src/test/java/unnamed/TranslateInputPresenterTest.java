/*
 * Exercises the translation screen's mic and speaker buttons under Robolectric. The mic tests
 * declare a microphone and set the phrase on OnlineRecognizer, then check that it lands in the
 * input. One test grants the record permission up front; the other grants it only after the
 * permission request is answered. The speaker test registers two TTS locales and completes the
 * engine's init by hand. It then waits for the local service's translation and reads the last
 * spoken text after each speaker click.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** The translation screen's speech controls: the mic puts what was said into the input, the speaker reads it aloud. */
@RunWith(Start.HostRunner.class)
public class TranslateInputPresenterTest {

    @Test
    public void micPutsTheRecognisedTextIntoTheInput() {
        Application app = RuntimeEnvironment.getApplication();
        // The device reports a microphone and the app already holds RECORD_AUDIO, so the click can
        // go straight to recognition without asking.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.edit);
        // Emptying the input first makes the assertion depend only on what the recogniser
        // delivers.
        input.setText("");

        // The phrase is set before the click, so it is ready when the button starts listening.
        OnlineRecognizer.hear("good morning");
        activity.findViewById(R.id.keyboard_button).performClick();
        idle();

        assertEquals("good morning", input.getText().toString());
    }

    @Test
    public void micAsksForTheMicrophoneAndListensOnceAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.edit);
        input.setText("");

        OnlineRecognizer.hear("good night");
        activity.findViewById(R.id.keyboard_button).performClick();
        idle();
        // Without the permission, the click only requests RECORD_AUDIO, and the input stays empty.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertEquals("", input.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is recorded on the shadow before the result arrives. A permission check made
        // from the callback therefore finds it granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("good night", input.getText().toString());
    }

    @Test
    public void speakersReadTheInputAndTheTranslationAloud() throws InterruptedException {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ru", "RU"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the engine's init listener with SUCCESS itself, standing in for the
        // engine reporting that it is ready.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        // Up to 600 rounds of a 50 ms sleep plus idling, about 30 seconds, wait for the served
        // translation before the speakers are clicked.
        for (int i = 0; i < 600 && !"привет".equals(translation.getText()); i++) {
            Thread.sleep(50);
            idle();
        }
        activity.findViewById(R.id.speaker_view).performClick();
        idle();
        assertEquals("hello", shadowOf(tts).getLastSpokenText());

        activity.findViewById(R.id.quick_tr_translation_speaker).performClick();
        idle();
        assertEquals("привет", shadowOf(tts).getLastSpokenText());
    }

    @BeforeClass
    public static void startTranslateService() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopTranslateService() {
        LocalTranslateService.stop();
    }

    /**
     * Ten steps of 50 ms move the main looper's clock 500 ms in total, running whatever falls due
     * at each step.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }
}

/*
 * A Robolectric test wires a TtsSwitch over YaTtsEngine and NativeTtsEngine to a TtsThread whose
 * listener records each callback as text. One speak of a TR holder in the voiceless "xx" gives a
 * start/failed pair on each engine. Each engine's onCompletion then adds a "done TR". The test
 * compares the full ordered event list.
 */
package ru.yandex.translate.core.tts;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.tts.models.TtsHolder;

@RunWith(Start.HostRunner.class)
public class TtsThreadTest {

    @Test
    public void aClipIsReportedStartedThenDoneOnEitherEngine() {
        final List<String> events = new ArrayList<>();
        YaTtsEngine yaEngine = new YaTtsEngine(RuntimeEnvironment.getApplication());
        NativeTtsEngine nativeEngine = new NativeTtsEngine(RuntimeEnvironment.getApplication(), null);
        TtsSwitch ttsSwitch = new TtsSwitch(yaEngine, nativeEngine);
        new TtsThread(new TtsManager$ITtsManagerListener() {
            public void onError(int ttsError) { events.add("error"); }
            public void onStart(TypeSoundTts type) { events.add("start " + type); }
            public void onDone(TypeSoundTts type) { events.add("done " + type); }
            public void onFailed(TypeSoundTts type) { events.add("failed"); }
        }).bindSwitch(ttsSwitch, new TtsHolder("hello", "xx", TypeSoundTts.TR));
        ttsSwitch.playNext();

        // Neither engine has a voice for "xx": each attempt starts, then fails.
        ttsSwitch.speak(ttsSwitch.getCurrentHolder());
        // The completions fire in engine order, YaTtsEngine first, and each adds one "done TR"
        // entry.
        yaEngine.onCompletion(new MediaPlayer());
        nativeEngine.onCompletion(null);
        // The expected list is two start/failed pairs from the speak, followed by two done entries
        // from the completions.
        assertEquals("[start TR, failed, start TR, failed, done TR, done TR]", events.toString());
    }
}

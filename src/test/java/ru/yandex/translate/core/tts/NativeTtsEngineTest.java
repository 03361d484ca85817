package ru.yandex.translate.core.tts;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.tts.models.TtsHolder;

@RunWith(Start.HostRunner.class)
public class NativeTtsEngineTest {

    @Test
    public void aFinishedUtteranceIsReportedDone() {
        final List<String> events = new ArrayList<>();
        NativeTtsEngine engine = new NativeTtsEngine(RuntimeEnvironment.getApplication(), null);
        TtsSwitch ttsSwitch = new TtsSwitch(new YaTtsEngine(RuntimeEnvironment.getApplication()), engine);
        new TtsThread(new TtsManager$ITtsManagerListener() {
            public void onError(int ttsError) { events.add("error"); }
            public void onStart(TypeSoundTts type) { events.add("start"); }
            public void onDone(TypeSoundTts type) { events.add("done " + type); }
            public void onFailed(TypeSoundTts type) { events.add("failed"); }
        }).bindSwitch(ttsSwitch, new TtsHolder("hello", "en", TypeSoundTts.TR));
        ttsSwitch.playNext();

        engine.onCompletion(null);
        assertEquals("[done TR]", events.toString());
    }
}

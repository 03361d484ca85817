/*
 * One Robolectric test speaks twice through the same TtsManager with a language no engine has, and
 * waits for each request's onError on its own latch. This shows that the second request's error
 * goes to the listener passed with it.
 */
package ru.yandex.translate.core.tts;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.tts.models.TtsHolder;

@RunWith(Start.HostRunner.class)
public class TtsManagerTest {

    @Test
    public void aSecondSpeakReportsToItsOwnListener() throws Exception {
        TtsManager manager = new TtsManager(RuntimeEnvironment.getApplication());
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        try {
            // No engine has a voice for "xx", so each request ends in onError.
            manager.speak(new TtsHolder("one", "xx", TypeSoundTts.INPUT), errorsTo(first));
            // The first error must arrive before the second speak is issued, so each latch proves
            // its own listener was called; each wait is capped at 5 seconds.
            assertTrue(first.await(5, TimeUnit.SECONDS));
            manager.speak(new TtsHolder("two", "xx", TypeSoundTts.TR), errorsTo(second));
            assertTrue(second.await(5, TimeUnit.SECONDS));
        } finally {
            // shutdown sits in finally so the manager is released even when an await fails.
            manager.shutdown();
        }
    }

    /**
     * Only onError counts down, so a released latch means an error reached this particular
     * listener.
     */
    private static TtsManager$ITtsManagerListener errorsTo(final CountDownLatch latch) {
        return new TtsManager$ITtsManagerListener() {
            public void onError(int ttsError) { latch.countDown(); }
            public void onStart(TypeSoundTts type) {}
            public void onDone(TypeSoundTts type) {}
            public void onFailed(TypeSoundTts type) {}
        };
    }
}

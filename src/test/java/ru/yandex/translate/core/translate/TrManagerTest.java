/*
 * One Robolectric test checks that TrManager drops a delayed translation request when stop is
 * called or the text becomes empty. A latch counts down if onBusyChanged or onCancelableChanged is
 * called. The test queues "hello", stops, then queues "world" and an empty text. After the main
 * looper runs a second of delayed work, the latch must still be unreleased.
 */
package ru.yandex.translate.core.translate;

import static org.junit.Assert.assertFalse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.translate.models.TrHolder;

@RunWith(Start.HostRunner.class)
public class TrManagerTest {

    @Test
    public void stopOrEmptyTextWithinTheDelayDropsTheWaitingRequest() throws Exception {
        // A count of one means a single call to either callback fails the test.
        CountDownLatch ran = new CountDownLatch(1);
        TrManager manager = new TrManager.Builder(new TrManager.ITrListener() {
            public void onTranslationPrepared() {}
            public void onTranslated(String text, JsonYandexTranslate tr, JsonYandexDictNew dict, boolean done, String id) {}
            public void onSuggest(String text, LangPair pair, JSONYandexSuggestComplete suggest) {}
            public void onError(YaError error) {}
            public void onLangPair(LangPair pair) {}
            public void onBusyChanged(boolean offline) { ran.countDown(); }
            public void onComplete() {}
            public void onCancelableChanged(boolean failed) { ran.countDown(); }
        }).withCacheResults(false).build();
        // No pair: the manager takes the one from the settings.
        manager.translate(TrHolder.create("hello", null), true);
        // stop comes before the delay has passed, so "hello" must never run.
        manager.stop();
        manager.translate(TrHolder.create("world", null), true);
        // The empty text arrives while "world" is still waiting and is expected to cancel it as
        // well.
        manager.translate(TrHolder.create("", null), true);
        // This advances the looper clock by one second, so any delayed request that survived would
        // run now.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertFalse(ran.await(2, TimeUnit.SECONDS));
    }
}

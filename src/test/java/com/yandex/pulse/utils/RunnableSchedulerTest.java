package com.yandex.pulse.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RunnableSchedulerTest {

    @Test
    public void schedulesAgainAfterAMessageRanWhileDisabled() {
        AtomicInteger runs = new AtomicInteger();
        RunnableScheduler scheduler = new RunnableScheduler(runs::incrementAndGet);
        scheduler.setEnabled(true);
        scheduler.scheduleDelayed(100);
        scheduler.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        scheduler.setEnabled(true);
        scheduler.scheduleDelayed(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(2, runs.get());
    }
}

/*
 * Sends the locale-changed broadcast through the Robolectric application, then checks that
 * SharedDefaults.EMPTY_VALUE holds a LongValue once receivers for that action have run.
 */
package ru.yandex.mt.translate.common.old.receiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LongValue;
import unnamed.SharedDefaults;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleChangeReceiverTest {

    @Test
    public void localeChangeBroadcastRecordsItsTime() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Broadcasts are delivered on the main looper. Without running it until idle, no receiver
        // would have handled the intent by the time of the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedDefaults.EMPTY_VALUE.getValue() instanceof LongValue);
    }
}

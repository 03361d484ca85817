/*
 * Checks that starting notifications for another package through the API 21 starter sends exactly
 * one broadcast, carrying the notification start action. The test first registers a receiver of
 * that package for the action with Robolectric's package manager.
 */
package ru.yandex.searchlib.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationStarterApi21Test {

    @Test
    public void anotherAppsReceiverGetsTheStartAction() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(
                "ru.yandex.other", NotificationStartBroadcastReceiver.class.getName());
        // Gives the shadow package manager a receiver in the other package that answers the start
        // action; addReceiverIfNotPresent does not add it a second time.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver,
                new IntentFilter("ru.yandex.searchlib.notification.action.NOTIFICATION_START"));

        new NotificationStarterApi21().start(app,
                new NotificationStarter.Params("ru.yandex.other", true, false, false));

        // The shadow application keeps every broadcast sent during the test, so a count of one
        // also rules out extra broadcasts.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("ru.yandex.searchlib.notification.action.NOTIFICATION_START",
                sent.get(0).getAction());
    }
}

/*
 * Checks that a launch step built for a searchapp URI, with its last constructor argument true,
 * sets the boolean extra EXTRA_IS_ASK_FOR_TURN_OFF to true on the intent it creates.
 */
package ru.yandex.searchlib.deeplinking;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.yandex.common.clid.AppEntryPoint;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenSearchappUriLaunchStepTest {

    @Test
    public void askForTurnOffAddsTheTurnOffExtra() {
        Intent intent = new LaunchStrategies$OpenSearchappUriLaunchStep(
                Uri.parse("searchapp://morda"), AppEntryPoint.DEFAULT, "123", true).createIntent();

        // The default of false makes the assertion fail when the extra is absent as well as when
        // it is false.
        assertTrue(intent.getBooleanExtra("EXTRA_IS_ASK_FOR_TURN_OFF", false));
    }
}

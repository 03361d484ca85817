package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;

/**
 * The settings screen's rows and what reads them: the screen under the redesign flag (it threw: its system bars'
 * colour was not at the number it reads), and the enter-to-translate row, whose setting the translation input's
 * Enter key follows.
 */
@RunWith(Start.HostRunner.class)
public class SettingsRowsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    @Test
    public void underTheRedesignFlagTheScreenOpensInsideItsSystemBarsLayout() {
        ActivityHolder flags = ((TranslateApp) RuntimeEnvironment.getApplication()).eventBus.getFeatures();
        boolean before = flags.getBooleanFlag("translate_redesign_with_alice", false);
        flags.prefs.edit().putBoolean("translate_redesign_with_alice", true).commit();
        try {
            ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
            SettingsActivity settings = controller.get();
            ViewGroup content = settings.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof SystemBarBackgroundLayout);
            assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.settings_container).isResumed());
            close(controller);
        } finally {
            flags.prefs.edit().putBoolean("translate_redesign_with_alice", before).commit();
        }
    }

    @Test
    public void enterToTranslateRowTurnedOffMakesEnterANewLine() {
        AppSettings2 store = AppSettings2.getInstance();
        boolean before = store.prefs.getBoolean("enter_to_translate", true);
        store.setBoolean("enter_to_translate", true);
        try {
            ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class).setup();
            settingsScreen.get().findViewById(R.id.notifications_pref).performClick();
            assertFalse(store.prefs.getBoolean("enter_to_translate", true));
            close(settingsScreen);

            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            EditText input = main.get().findViewById(R.id.edit);
            assertEquals("\n", pressEnter(input));

            // Turned on again (the settings' other value), Enter ends the input and adds nothing.
            store.setBoolean("enter_to_translate", true);
            input.setText("");
            assertEquals("", pressEnter(input));
            assertFalse(input.hasFocus());
            close(main);
        } finally {
            store.setBoolean("enter_to_translate", before);
        }
    }

    /** Enter on the focused input; gives the input's text after it. */
    private static String pressEnter(EditText input) {
        input.requestFocus();
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        return input.getText().toString();
    }

    private static void close(ActivityController<?> controller) {
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}

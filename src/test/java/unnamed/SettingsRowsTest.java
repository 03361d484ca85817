package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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
import ru.yandex.translate.ui.activities.SettingsActivity;

/**
 * The settings screen's rows: the screen under the redesign flag (it threw: its system bars' colour was not at the
 * number it reads).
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

    private static void close(ActivityController<?> controller) {
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;

/** The settings screen: the translation header's settings control opens it, and a row stores its setting; the redesign flag's layout. */
@RunWith(Start.HostRunner.class)
public class SettingsScreenTest {

    private Boolean tipsBefore;

    /** The app's settings outlive each test's app. */
    @After
    public void restoreTips() {
        if (tipsBefore != null) {
            AppSettings2.getInstance().setBoolean("translate_tips", tipsBefore);
        }
    }

    @Test
    public void headerSettingsControlOpensTheSettingsWhoseRowStoresItsSetting() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened is not this test's.
        }

        // The header's settings control: the header's clickable labelled as the header labels it
        // (LanguageSelectorUi: the string 2131952709).
        ViewRootForTest header = TranslationFragmentLanguagesTest.findCompose(main.findViewById(R.id.header_compose_view));
        assertNotNull(header);
        header.measureAndLayoutForTest();
        String label = main.getString(R.string.snackbar_action);
        // The node that takes a click labelled with the label.
        SemanticsNode control = CollectionsManageTest.find(header.getSemanticsOwner().getUnmergedRootSemanticsNode(), node -> {
            AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            return click != null && label.equals(click.getLabel());
        });
        assertNotNull(control);
        AccessibilityAction<Function0<Boolean>> tap = SemanticsConfigurationKt.getOrNull(control.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        tap.getAction().invoke();
        CollectionsManageTest.frames();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        // The settings screen shows its fragment, whose rows show the stored settings.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        FavSyncFragment fragment = (FavSyncFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        assertNotNull(fragment);
        assertTrue(fragment.isResumed());
        // The layout pass gives the rows room below the toolbar.
        Rect shown = new Rect();
        assertTrue(settings.findViewById(R.id.translate_cloud_pref).getGlobalVisibleRect(shown) && shown.height() > 0);
        AppSettings2 store = AppSettings2.getInstance();
        tipsBefore = store.prefs.getBoolean("translate_tips", store.translateTipsDefault);
        SwitchMaterial tips = settings.findViewById(R.id.sync_items_pref);
        assertEquals(tipsBefore, tips.isChecked());

        // The translation tips row stores the other value and its switch follows.
        settings.findViewById(R.id.translate_cloud_pref).performClick();
        assertEquals(!tipsBefore, store.prefs.getBoolean("translate_tips", store.translateTipsDefault));
        assertEquals(!tipsBefore, tips.isChecked());
    }

    /** Under the redesign flag the screen threw on opening: its system bars' colour was not at the number it reads. */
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
            OcrScreensTest.close(controller);
        } finally {
            flags.prefs.edit().putBoolean("translate_redesign_with_alice", before).commit();
        }
    }
}

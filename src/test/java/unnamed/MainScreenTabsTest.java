package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** The main screen's tabs at their edges: a new intent on another tab, restore after process death, back. */
@RunWith(Start.HostRunner.class)
public class MainScreenTabsTest {

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /**
     * The camera, opened from the collections tab, hands its text back to the running main screen
     * ("open in translator": TR_OCR with CLEAR_TOP and SINGLE_TOP, as OcrSessionPresenter builds it):
     * the translation tab opens with the text and translates it (the collections screen dropped it).
     */
    @Test
    public void textFromTheCameraWhileTheCollectionsTabIsShownOpensTheTranslationTab() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainScreenNavigatorTest.click(controller.get(), BottomNavigationButton.COLLECTIONS);
            // Covered by the camera screen: stopped, its state saved (as from API 28).
            controller.pause().stop().saveInstanceState(new Bundle());
            controller.newIntent(new Intent(controller.get(), MainActivity.class).setAction("ru.yandex.translate.TR_OCR")
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello").putExtra("intent_dir", "en-ru")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            controller.restart().start().resume();
            MainActivity activity = controller.get();
            assertTrue(shown(activity) instanceof TranslationFragment);
            assertEquals(BottomNavigationButton.TEXT, selected(activity));
            ScrollableTextView translation = activity.findViewById(R.id.translation_text);
            TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
            assertEquals("hello", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
            assertEquals("привет", translation.getText());
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * After process death on the history tab, the restored main screen shows the history with its
     * button selected (no first navigation); back closes the history, then the collections, and
     * on the translation tab back closes the main screen.
     */
    @Test
    public void restoredHistoryTabKeepsItsScreenAndBackLeadsOutThroughTheTranslationTab() {
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreenNavigatorTest.click(before.get(), BottomNavigationButton.HISTORY);
        Bundle saved = new Bundle();
        before.pause().saveInstanceState(saved).stop().destroy();
        ShadowLooper.idleMainLooper();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup(saved);
        try {
            MainActivity activity = controller.get();
            assertTrue(((CollectionFragment) shown(activity)).isCollectionDetailShown());
            assertEquals(BottomNavigationButton.HISTORY, selected(activity));

            back(activity);
            assertTrue(shown(activity) instanceof CollectionFragment);
            assertTrue(!((CollectionFragment) shown(activity)).isCollectionDetailShown());
            back(activity);
            assertTrue(shown(activity) instanceof TranslationFragment);
            assertEquals(BottomNavigationButton.TEXT, selected(activity));
            assertTrue(!activity.isFinishing());
            back(activity);
            assertTrue(activity.isFinishing());
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    /** On the history tab, the collections button closes the history and shows the collections list. */
    @Test
    public void collectionsButtonOnTheHistoryTabShowsTheCollectionsList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainScreenNavigatorTest.click(activity, BottomNavigationButton.HISTORY);
            assertTrue(((CollectionFragment) shown(activity)).isCollectionDetailShown());
            MainScreenNavigatorTest.click(activity, BottomNavigationButton.COLLECTIONS);
            assertTrue(((CollectionFragment) shown(activity)).getCurrentFragment() instanceof CollectionListFragment);
            assertEquals(BottomNavigationButton.COLLECTIONS, selected(activity));
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private static BottomNavigationButton selected(MainActivity activity) {
        return ((BottomNavigationState) ((MainScreenController) activity.delegate).components.bottomNavigationState.get()).selectedButton;
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Opens the history from the main screen's bottom navigation against a local translate service
 * started for the class. It then checks the composed history list and a tap on one of its rows.
 * Records go in through ListController and come back through the history view model. The database
 * and the service answer off the main thread, so the test loops with real sleeps while draining
 * the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

@RunWith(Start.HostRunner.class)
public class C3poHistoryFragmentTest {

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        // Started once for every test in the class and stopped after them.
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    @Test
    public void historyButtonListsTheStoredHistory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The history table outlives each test's app: this test starts from an empty history.
        DatabaseManager.getInstance().dbHelper.getWritableDatabase().delete("history_new", null, null);
        ListController registry = ListController.getInstance();
        // The row text joins title and subtitle with a spaced em dash, as the first assertion
        // below expects.
        registry.addHistoryRecord(entry("good morning", "доброе утро"));

        // The "history" button.
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.HISTORY);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertTrue(shown instanceof CollectionFragment);
        assertTrue(((CollectionFragment) shown).isCollectionDetailShown());
        C3poHistoryFragment history = (C3poHistoryFragment)
                shown.getChildFragmentManager().findFragmentByTag("CollectionDetailFragment");
        // Waits until the view model holds at least one item, then requires exactly one.
        List<?> items = waitForItems(history, 1);
        assertEquals("good morning \u2014 доброе утро", CollectionScreenNamesKt.historyItemText(items.get(0)));

        // A translation saved while the history is open shows up in it, newest first.
        registry.addHistoryRecord(entry("thank you", "спасибо"));
        items = waitForItems(history, 2);
        assertEquals("thank you \u2014 спасибо", CollectionScreenNamesKt.historyItemText(items.get(0)));

        // A tap on a row opens the entry on the translation screen (the local server translates it again).
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) history.requireView()).getChildAt(0);
        SemanticsNode row = null;
        // Up to 1500 passes, each advancing the main looper 20 ms, forcing measure and layout so
        // the composed rows exist, and searching again. If no row appears, row stays null and the
        // click lookup below throws a NullPointerException.
        for (int tries = 0; tries < 1500 && row == null; tries++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            ((androidx.compose.ui.node.Owner) root).measureAndLayout(true);
            row = find(root.getSemanticsOwner().getRootSemanticsNode(), "good morning \u2014 доброе утро");
        }
        // Invokes the row's semantics click action directly, as an accessibility tap would.
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(row.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        ScrollableTextView translation = null;
        // Loops until the translation fragment holds the screen and its translation text is
        // non-empty, sleeping 20 ms of real time and advancing the main looper 20 ms each pass.
        for (int tries = 0; tries < 1500 && (translation == null || translation.getText().isEmpty()); tries++) {
            // The translation comes from the local server's thread: wait in real time too.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            boolean opened = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof TranslationFragment;
            translation = opened ? activity.findViewById(R.id.translation_text) : null;
        }
        assertEquals("good morning", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
        // Either of two translations passes, and the failure message is the text actually shown.
        assertTrue(translation.getText(), translation.getText().equals("доброе утро") || translation.getText().equals("привет"));
    }

    /** The row of the composed screen that shows the text and can be tapped. */
    static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Depth-first, first match wins: a node matches when its first text entry equals the text
        // exactly and it carries a click action. Returns null when the whole subtree has none.
        if (texts != null && !texts.isEmpty() && text.equals(texts.get(0).getText())
                && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EventInfo entry(String text, String translation) {
        EntryBuilder builder = new EntryBuilder();
        builder.setTitle(text);
        builder.setSource("en");
        builder.setSourceId("ru");
        builder.setSubtitle(translation);
        return builder.build();
    }

    /** The database answers from its own threads through the main looper. */
    private static List<?> waitForItems(C3poHistoryFragment history, int count) throws InterruptedException {
        // Using >= lets the loop stop early; the assertion after it requires exactly count items,
        // so an extra item fails with the list in the message.
        BooleanSupplier loaded = () -> history.getHistoryViewModel().getHistoryItems().getValue().size() >= count;
        // At most 1500 tries of 20 ms each, about 30 seconds of real time.
        for (int tries = 0; tries < 1500 && !loaded.getAsBoolean(); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<?> items = history.getHistoryViewModel().getHistoryItems().getValue();
        assertEquals(items.toString(), count, items.size());
        return items;
    }
}

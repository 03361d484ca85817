package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

@RunWith(Start.HostRunner.class)
public class C3poHistoryFragmentTest {

    @Test
    public void historyButtonListsTheStoredHistory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The history table outlives each test's app: this test starts from an empty history.
        DatabaseManager.getInstance().dbHelper.getWritableDatabase().delete("history_new", null, null);
        ListController registry = ListController.getInstance();
        registry.addHistoryRecord(entry("good morning", "доброе утро"));

        // The "history" button.
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.HISTORY);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertTrue(shown instanceof CollectionFragment);
        assertTrue(((CollectionFragment) shown).isCollectionDetailShown());
        C3poHistoryFragment history = (C3poHistoryFragment)
                shown.getChildFragmentManager().findFragmentByTag("CollectionDetailFragment");
        List<?> items = waitForItems(history, 1);
        assertEquals("good morning \u2014 доброе утро", CollectionScreenNamesKt.historyItemText(items.get(0)));

        // A translation saved while the history is open shows up in it, newest first.
        registry.addHistoryRecord(entry("thank you", "спасибо"));
        items = waitForItems(history, 2);
        assertEquals("thank you \u2014 спасибо", CollectionScreenNamesKt.historyItemText(items.get(0)));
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
        BooleanSupplier loaded = () -> history.getHistoryViewModel().getHistoryItems().getValue().size() >= count;
        for (int tries = 0; tries < 250 && !loaded.getAsBoolean(); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<?> items = history.getHistoryViewModel().getHistoryItems().getValue();
        assertEquals(items.toString(), count, items.size());
        return items;
    }
}

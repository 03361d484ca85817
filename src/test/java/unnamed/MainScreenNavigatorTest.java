/*
 * Two tests drive the main screen's bottom navigation, with the local translate service started
 * once for the class. Each stores a collection directly, taps the collections button, then polls
 * until the database's answer reaches the list adapter. Polling sleeps 20 ms and idles the main
 * looper, up to 1500 tries, about 30 s. The first test checks the list, the selected button and
 * back navigation. The second opens a collection, removes its record through the context menu,
 * stores the record again and opens it on the translation screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

@RunWith(Start.HostRunner.class)
public class MainScreenNavigatorTest {

    /**
     * Start runs once, before any test builds an activity, and sets translate.api.url to the
     * loopback server's port.
     */
    @BeforeClass
    public static void startServer() throws java.io.IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        // Clears the address setting and stops the server at once.
        LocalTranslateService.stop();
    }

    /** The collections stored here go whatever the outcome: the database outlives each test. */
    @After
    public void deleteCollections() {
        android.database.sqlite.SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        // Records go first: the subquery finds the Kitchen id only while that collection's row
        // still exists.
        db.delete("collection_records", "collection_id IN (SELECT _id FROM collections WHERE name = ?)", new String[] {"Kitchen"});
        // A test that failed before storing leaves nothing to match; the delete then removes zero
        // rows.
        db.delete("collections", "name IN (?, ?)", new String[] {"Travel words", "Kitchen"});
    }

    @Test
    public void collectionsButtonListsTheStoredCollections() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A collection stored by the registry's insert task, run here so that no screen hears of it
        // (a collections screen shown when the registry reports a created collection opens it).
        ListController registry = ListController.getInstance();
        RecordBuilder collection = new RecordBuilder();
        collection.title = "Travel words";
        new CollectionDbTask(collection.build(), registry.database, (byte) 0).call();

        // The delegate is cast to MainScreenController. Its components are kept so the bottom
        // navigation state can be read again after back.
        MainComponents components = ((MainScreenController) activity.delegate).components;
        click(activity, BottomNavigationButton.COLLECTIONS);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertTrue(shown instanceof CollectionFragment);
        assertEquals(BottomNavigationButton.COLLECTIONS, ((BottomNavigationState) components.bottomNavigationState.get()).selectedButton);

        // The collections screen holds inner pages; here its current page must be the list.
        CollectionListFragment list = (CollectionListFragment) ((CollectionFragment) shown).getCurrentFragment();
        List<String> titles = new ArrayList<>();
        // The database answers from its own thread through the main looper.
        for (int tries = 0; tries < 1500 && !titles.contains("Travel words"); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // Cleared on each pass so the list holds only the adapter's latest items.
            titles.clear();
            for (Object item : list.adapter.getItems()) {
                // The display title is used rather than the stored name, so the history entry
                // compares equal to its string resource.
                titles.add(CollectionTitles.getDisplayTitle(activity, (CollectionEntity) item));
            }
        }
        // History first (it is enabled by default), and the stored collection among the others.
        assertEquals(activity.getString(R.string.history_saved_title), titles.get(0));
        assertTrue(titles.toString(), titles.contains("Travel words"));

        // Back leaves the collections screen for the translation screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling runs the fragment change that back posted, so the holder can be checked at once.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof TranslationFragment);
        assertEquals(BottomNavigationButton.TEXT, ((BottomNavigationState) components.bottomNavigationState.get()).selectedButton);
    }

    @Test
    public void collectionFromTheListOpensItsRecords() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListController registry = ListController.getInstance();
        RecordBuilder stored = new RecordBuilder();
        stored.title = "Kitchen";
        new CollectionDbTask(stored.build(), registry.database, (byte) 0).call();
        android.database.sqlite.SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        // longForQuery reads the first column of the first row. The cleanup after each test leaves
        // only the Kitchen row just stored.
        long id = android.database.DatabaseUtils.longForQuery(db, "SELECT _id FROM collections WHERE name = ?", new String[] {"Kitchen"});
        android.content.ContentValues record = new android.content.ContentValues();
        record.put("text", "spoon");
        record.put("translation", "ложка");
        record.put("source_lang", "en");
        record.put("target_lang", "ru");
        record.put("collection_id", id);
        // Inserted straight into the table behind the app's back; the screen only sees it when it
        // loads its records.
        db.insert("collection_records", null, record);

        click(activity, BottomNavigationButton.COLLECTIONS);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        CollectionListFragment list = (CollectionListFragment) collections.getCurrentFragment();
        CollectionEntity kitchen = null;
        // kitchen stays null until the adapter holds an entity with the stored id.
        for (int tries = 0; tries < 1500 && kitchen == null; tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (Object item : list.adapter.getItems()) {
                if (((CollectionEntity) item).id == id) {
                    kitchen = (CollectionEntity) item;
                }
            }
        }
        // A tap on its row opens it.
        int row = list.adapter.getItems().indexOf(kitchen);
        // The list must be measured and laid out first; without that its rows have no views and
        // findViewByPosition finds nothing.
        layOut(list.recyclerView);
        list.recyclerView.getLayoutManager().findViewByPosition(row).performClick();
        ShadowLooper.idleMainLooper();
        // The row tap replaces the collections screen's current page with the detail page.
        CollectionDetailFragment detail = (CollectionDetailFragment) collections.getCurrentFragment();
        for (int tries = 0; tries < 1500 && detail.adapter.getItemCount() == 0; tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Exactly the one record inserted above.
        assertEquals(1, detail.adapter.getItemCount());
        assertTrue(detail.recyclerView.isShown());

        // The record's context menu removes it (the list's menu info carries the row's position).
        ru.yandex.mt.ui.MtUiContextMenuRecyclerView rows = (ru.yandex.mt.ui.MtUiContextMenuRecyclerView) detail.recyclerView;
        layOut(rows);
        // This records the row's menu info on the list. The anonymous item below hands that info
        // to onContextItemSelected, as a real menu item would.
        rows.showContextMenuForChild(rows.getChildAt(0));
        assertTrue(detail.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menu_collection_record_remove) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return rows.getContextMenuInfo();
            }
        }));
        String[] collectionArg = {String.valueOf(id)};
        // Removal reaches the database off the main thread, so this loop polls the table directly,
        // without idling the looper.
        for (int tries = 0; tries < 1500 && android.database.DatabaseUtils.queryNumEntries(db, "collection_records", "collection_id = ?", collectionArg) > 0; tries++) {
            Thread.sleep(20);
        }
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "collection_records", "collection_id = ?", collectionArg));

        // Stored again, a tap on the record opens it on the translation screen (the local server translates it again).
        db.insert("collection_records", null, record);
        // Asks the detail page to read its records again, since the row was inserted outside it.
        detail.reloadItems(false);
        for (int tries = 0; tries < 1500 && detail.adapter.getItemCount() == 0; tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        layOut(rows);
        // Child 0 is the only row, the record stored again.
        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof TranslationFragment);
        assertEquals("spoon", ((android.widget.EditText) activity.findViewById(R.id.edit)).getText().toString());
        ru.yandex.translate.ui.widgets.ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        for (int tries = 0; tries < 1500 && translation.getText().isEmpty(); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Either the stored translation or the server's default answer for a word missing from
        // WORDS is accepted.
        assertTrue(translation.getText(), translation.getText().equals("ложка") || translation.getText().equals("привет"));
    }

    /** Lays a list out (800 px square) so that its rows exist as views. */
    private static void layOut(android.view.View list) {
        // The same 800 px EXACTLY spec for both width and height.
        int exactly = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 800, 800);
    }

    /** A tap on the main screen's bottom navigation button. */
    static void click(MainActivity activity, BottomNavigationButton button) {
        // Buttons are found by a tag equal to the enum name, for example COLLECTIONS. Idling then
        // runs the posted navigation, so callers see the new screen at once.
        activity.findViewById(R.id.bottom_navigation).findViewWithTag(button.name()).performClick();
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Exercises the history and collection rules through the real main and settings screens against
 * the app's SQLite store. Rows are put in directly through the collection and record helpers.
 * Screens are driven through their fragments, views and Compose semantics, and waitFor and frames
 * poll the main looper until asynchronous database work appears. A local translation server runs
 * for the class so that typed text gets a reply. The store, the settings and the ListController
 * observers outlive each test, so the hooks clear the observers, turn history back on and delete
 * every row created under NAMES or the Limit and limit word prefixes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.CollectionsManageTest.frames;
import static unnamed.CollectionsManageTest.waitFor;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.ui.MtUiContextMenuRecyclerView;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * The rules history, favourites and collections rest on: the history setting, the 2500-record limit of a collection
 * and the 300-character limit of a saved text (and what a tap on the disabled bookmark says),
 * the 50-collection limit, collection names, copies, and what a deletion leaves for the sync (no server is reached:
 * the sign-in is the signed-out stand-in).
 */
@RunWith(Start.HostRunner.class)
public class HistoryCollectionRulesTest {
    /**
     * Every collection name a test creates; cleanUp deletes by these, and its LIKE clause also
     * catches the numbered "Limit N" collections of the fifty-collection test.
     */
    private static final String[] NAMES = {"Jars", "Jars (1)", "Jars (2)", "Shelf", "Top shelf", "Synced", "Limit"};

    /**
     * The main screen last opened by start(), kept so that cleanUp can tear it down.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /** Screens of earlier tests stay registered with the shared registry and would answer this test's events. */
    @Before
    public void dropScreensLeftOpen() {
        ListController.getInstance().deleteObservers();
    }

    /** The app's store and settings outlive each test; a screen left up stops Compose for later classes. */
    @After
    public void cleanUp() {
        if (main != null) {
            // Pause, stop and destroy mirror a real close; idling the looper lets the destroy
            // callbacks run before the next test.
            main.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        ListController.getInstance().deleteObservers();
        AppSettings2 settings = AppSettings2.getInstance();
        // Both the stored flag and the live state are reset, since the history test turns history
        // off and later tests translate expecting history on.
        settings.setBoolean("is_history_enabled", true);
        settings.historyEnabledState.setValue(Boolean.TRUE);
        SQLiteDatabase db = db();
        for (String name : NAMES) {
            // Records go before their collections because the subquery finds their ids by name,
            // which would match nothing once the collection rows are gone.
            db.delete("collection_records", "collection_id IN (SELECT _id FROM collections WHERE name = ? OR name LIKE 'Limit %')", new String[] {name});
            db.delete("collections", "name = ? OR name LIKE 'Limit %'", new String[] {name});
        }
        // The 2500 filler records sit in the selected collection, which is kept, so they are
        // removed by their text prefix instead.
        db.delete("collection_records", "text LIKE 'limit word %'", null);
    }

    @Test
    public void historySwitchedOffInTheSettingsKeepsTranslationsOutOfHistory() throws Exception {
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = settingsScreen.get();
        SwitchMaterial history = settings.findViewById(R.id.screen_translate_pref);
        assertTrue(history.isChecked());
        // A tap on the row flips the switch; the checks after it show the stored setting and the
        // switch both off.
        settings.findViewById(R.id.button_screen_translate).performClick();
        assertFalse(AppSettings2.getInstance().isHistoryEnabled());
        assertFalse(history.isChecked());
        // The settings screen is closed before the main screen starts, so only one activity is
        // live.
        settingsScreen.pause().stop().destroy();

        MainActivity activity = start();
        // History is emptied after launch, so any row found later can only come from this
        // translation.
        db().delete("history_new", null, null);
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        // The save would come from the database's own thread: give it time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            frames();
        }
        // Zero rows after the wait show that the translation was not saved to history.
        assertEquals(0, DatabaseUtils.queryNumEntries(db(), "history_new"));

        // The collections list leaves out the history row.
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.COLLECTIONS);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        CollectionListFragment list = (CollectionListFragment) collections.getCurrentFragment();
        waitFor(() -> !list.adapter.getItems().isEmpty());
        for (Object item : list.adapter.getItems()) {
            // No listed collection may answer true to isTypeMinusOne once history is off.
            assertFalse(((CollectionEntity) item).isTypeMinusOne());
        }
    }

    @Test
    public void aFullCollectionDisablesTheBookmark() throws Exception {
        // The records go into whichever collection is currently selected, the one the bookmark
        // saves into.
        long selected = ListController.getInstance().getSelectedCollectionId();
        SQLiteDatabase db = db();
        // One transaction turns the 2500 inserts into a single commit, which keeps setup fast.
        db.beginTransaction();
        try {
            // Exactly 2500 records bring the collection to its limit, so the next save is refused.
            for (int i = 0; i < 2500; i++) {
                db.insert("collection_records", null, record("limit word " + i, "слово", selected, null));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        MainActivity activity = start();
        // A text no other test translates: the record state of a translation outlives the test's app.
        // A tap on the bookmark says the favourites are full (it said the favourites were updated), and the hint's OK
        // takes it away.
        MessagePopup hint = tapDisabledBookmark(activity, "goodbye");
        android.view.View bar = hint.snackbar.getView();
        assertEquals(activity.getString(R.string.error_fav_max_items),
                ((android.widget.TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        android.widget.Button ok = bar.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.notice_action), ok.getText().toString());
        // The action button dismisses the snackbar; frames lets the hide run before isShown is
        // checked.
        ok.performClick();
        frames();
        assertFalse(hint.isShown());
    }

    /** A text over 300 characters cannot be saved; the message for it said the favourites were updated. */
    @Test
    public void aTextTooLongToSaveDisablesTheBookmarkWhoseTapSaysSo() throws Exception {
        MainActivity activity = start();
        // "limit word " is 11 characters; repeated 30 times it is 330, over the 300-character
        // limit.
        MessagePopup message = tapDisabledBookmark(activity, "limit word ".repeat(30));
        assertEquals(activity.getString(R.string.mt_collections_message_text_limit),
                ((android.widget.TextView) message.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /**
     * Translates the text on the screen, waits until the record state query answers "can't be saved" (the bookmark's
     * disabled state, 3), taps the bookmark and gives the message it shows.
     */
    private static MessagePopup tapDisabledBookmark(MainActivity activity, String text) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit)).setText(text);
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        BookmarkController bookmark = translationScreen(activity).bookmarkController;
        // The record-state query answers asynchronously, so the button's state is polled rather
        // than read once.
        waitFor(() -> bookmark.button.getState() == 3);
        bookmark.button.performClick();
        frames();
        // The message is reached through the tooltip controller's primary tooltip, cast to
        // MessageController.
        MessagePopup message = ((MessageController) translationScreen(activity).tooltipController.tooltip.primary).getController();
        assertTrue(message.isShown());
        return message;
    }

    @Test
    public void removingASyncedRecordMarksItDeletedForTheServer() throws Exception {
        // A server id marks the collection and the record as synced, which is what makes removal
        // leave a status 2 row instead of deleting it.
        long id = collection("Synced", "srv-collection");
        db().insert("collection_records", null, record("spoon", "ложка", id, "srv-record"));
        CollectionDetailFragment detail = open(start(), id);
        waitFor(() -> detail.adapter.getItemCount() == 1);

        MtUiContextMenuRecyclerView rows = (MtUiContextMenuRecyclerView) detail.recyclerView;
        // Lays the list out so that child 0 exists for the context menu.
        layOut(rows);
        rows.showContextMenuForChild(rows.getChildAt(0));
        // The menu item overrides getMenuInfo to return the list's context menu info, so the
        // fragment can tell which row the remove applies to.
        assertTrue(detail.onContextItemSelected(new RoboMenuItem(R.id.menu_collection_record_remove) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return rows.getContextMenuInfo();
            }
        }));

        // The row stays with status 2 (deleted, still to be sent); the collection counts no record and is marked changed (3).
        String[] idArg = {String.valueOf(id)};
        waitFor(() -> DatabaseUtils.longForQuery(db(), "SELECT status FROM collection_records WHERE collection_id = ?", idArg) == 2);
        assertEquals(0, DatabaseUtils.longForQuery(db(), "SELECT count FROM collections WHERE _id = ?", idArg));
        assertEquals(3, DatabaseUtils.longForQuery(db(), "SELECT status FROM collections WHERE _id = ?", idArg));
        // The collection shows it no more.
        detail.reloadItems(false);
        waitFor(() -> detail.adapter.getItemCount() == 0);
    }

    @Test
    public void deletingASyncedCollectionMarksItDeletedAndHidesIt() throws Exception {
        long id = collection("Synced", "srv-collection");
        MainActivity activity = start();
        CollectionDetailFragment detail = open(activity, id);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        CollectionEditFragment options = options(collections, detail);
        // The sheet is up on the screen, its delete row under the delete label.
        android.graphics.Rect shown = new android.graphics.Rect();
        // A visible rect with non-zero height means the sheet is actually on screen, not just
        // attached.
        assertTrue(options.shareItem.getGlobalVisibleRect(shown) && shown.height() > 0);
        // The item held in shareItem carries the delete label, and its click opens the delete
        // confirmation.
        assertEquals(activity.getString(R.string.collection_delete), options.shareItem.titleView.getText().toString());
        options.shareItem.performClick();
        frames();
        options.deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String[] idArg = {String.valueOf(id)};
        // Status 2 marks the collection deleted for the sync while the row stays in the table.
        waitFor(() -> DatabaseUtils.longForQuery(db(), "SELECT status FROM collections WHERE _id = ?", idArg) == 2);
        waitFor(() -> collections.getCurrentFragment() instanceof CollectionListFragment);
        CollectionListFragment list = (CollectionListFragment) collections.getCurrentFragment();
        waitFor(() -> !list.adapter.getItems().isEmpty());
        for (Object item : list.adapter.getItems()) {
            // The deleted collection no longer appears in the list the screen returns to.
            assertTrue(((CollectionEntity) item).id != id);
        }
    }

    @Test
    public void copyIsOfferedUnderTheNextFreeNumberAndTakesTheRecords() throws Exception {
        // With "Jars" and "Jars (1)" taken, the next free copy name is "Jars (2)".
        long id = collection("Jars", null);
        collection("Jars (1)", null);
        db().insert("collection_records", null, record("jam", "варенье", id, null));
        MainActivity activity = start();
        CollectionDetailFragment detail = open(activity, id);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        CollectionEditFragment options = options(collections, detail);
        java.util.List<?> names = (java.util.List<?>) ((CollectionShareObserver) options.controller.primary).items;
        // Waiting until the observer's names include "Jars (1)" ensures the copy name is worked
        // out against the full set of names.
        waitFor(() -> names.contains("Jars (1)"));

        assertEquals(activity.getString(R.string.collection_rename_title), options.renameItem.titleView.getText().toString());
        // renameItem, under the rename title, opens nameDialog pre-filled with the copy name.
        options.renameItem.performClick();
        frames();
        assertTrue(options.nameDialog.isShowing());
        assertEquals("Jars (2)", options.nameDialog.getNameInput().getText().toString());
        options.nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> DatabaseUtils.queryNumEntries(db(), "collections", "name = ?", new String[] {"Jars (2)"}) == 1);
        // The copy must hold its own "jam" record, tied to the new collection's id.
        waitFor(() -> DatabaseUtils.queryNumEntries(db(), "collection_records",
                "text = 'jam' AND collection_id = (SELECT _id FROM collections WHERE name = 'Jars (2)')", null) == 1);
    }

    @Test
    public void atFiftyCollectionsNoCopyCanBeMade() throws Exception {
        long id = collection("Limit 0", null);
        // Counts collections not marked deleted, including "Limit 0". For example, at 3 live rows
        // the loop adds "Limit 3" to "Limit 49", 47 more, for 50 in all.
        long live = DatabaseUtils.queryNumEntries(db(), "collections", "status != 2", null);
        for (long i = live; i < 50; i++) {
            collection("Limit " + i, null);
        }
        MainActivity activity = start();
        CollectionDetailFragment detail = open(activity, id);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        CollectionEditFragment options = options(collections, detail);
        // At 50 the copy item is disabled; it is polled because the count loads asynchronously.
        waitFor(() -> !options.renameItem.isEnabled());
    }

    @Test
    public void renameRefusesAnEmptyOrOverlongNameAndStoresItTidied() throws Exception {
        long id = collection("Shelf", null);
        MainActivity activity = start();
        CollectionDetailFragment detail = open(activity, id);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        CollectionEditFragment options = options(collections, detail);
        java.util.List<?> names = (java.util.List<?>) ((CollectionShareObserver) options.controller.primary).items;
        waitFor(() -> names.contains("Shelf"));

        assertEquals(activity.getString(R.string.collection_description_title), options.sortItem.titleView.getText().toString());
        // sortItem, under the description title, opens renameDialog.
        options.sortItem.performClick();
        frames();
        View ok = options.renameDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        options.renameDialog.getNameInput().setText("   ");
        // A name of only spaces is refused.
        assertFalse(ok.isEnabled());
        options.renameDialog.getNameInput().setText("a".repeat(51));
        // A 51-character name is refused.
        assertFalse(ok.isEnabled());
        options.renameDialog.getNameInput().setText("  Top \n  shelf ");
        // Surrounding spaces and the line break do not block the name; it is tidied when stored.
        assertTrue(ok.isEnabled());
        ok.performClick();
        frames();

        // The name is stored, tidied, when the options close.
        options.dismiss();
        // The stored name has its ends trimmed and its inner run of spaces and the line break
        // turned into one space.
        waitFor(() -> "Top shelf".equals(DatabaseUtils.stringForQuery(db(), "SELECT name FROM collections WHERE _id = ?", new String[] {String.valueOf(id)})));
    }

    @Test
    public void uncheckingACollectionInThePickerTakesTheTranslationOutOfIt() throws Exception {
        long id = collection("Jars", null);
        db().insert("collection_records", null, record("hello", "привет", id, null));
        MainActivity activity = start();
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));

        // The menu's favourite answer with the collection to be picked opens the picker; the collection holding the
        // translation is checked: a tap unchecks it and save takes the translation out.
        android.os.Bundle answer = new android.os.Bundle();
        // The bundle carries the menu's action under "action", as the translation menu sends it.
        answer.putParcelable("action", new PanelAction(true, true));
        activity.getSupportFragmentManager().setFragmentResult("translation_menu_request", answer);
        androidx.fragment.app.Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // The picker is added as a child of the translation screen under its class name as tag.
        waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("unnamed.CollectionSelectionFragment") != null);
        CollectionSelectionFragment sheet =
                (CollectionSelectionFragment) screen.getChildFragmentManager().findFragmentByTag("unnamed.CollectionSelectionFragment");
        frames();
        // The sheet's first child is the Compose root, whose semantics tree gives nodes by text.
        androidx.compose.ui.platform.ViewRootForTest root = (androidx.compose.ui.platform.ViewRootForTest) ((android.view.ViewGroup) sheet.requireView()).getChildAt(0);
        waitFor(() -> C3poHistoryFragmentTest.find(root.getSemanticsOwner().getRootSemanticsNode(), "Jars") != null);
        tap(C3poHistoryFragmentTest.find(root.getSemanticsOwner().getRootSemanticsNode(), "Jars"));
        frames();
        // The save button is found by its alt string, not by a view id.
        tap(C3poHistoryFragmentTest.find(root.getSemanticsOwner().getRootSemanticsNode(), activity.getString(R.string.save_button_alt)));

        // Unchecking and saving remove the only record the collection held.
        waitFor(() -> DatabaseUtils.queryNumEntries(db(), "collection_records", "collection_id = ?", new String[] {String.valueOf(id)}) == 0);
    }

    private static void tap(androidx.compose.ui.semantics.SemanticsNode node) {
        assertNotNull(node);
        // Invoking the node's OnClick semantics action runs the same handler a tap does;
        // assertNotNull makes a missing node fail clearly.
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    private MainActivity start() {
        // Stored in the field so that cleanUp can close it after the test.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Opens the stored collection on the collections screen, as a tap on its row does. */
    static CollectionDetailFragment open(MainActivity activity, long id) {
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.COLLECTIONS);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // CollectionQuery.call() loads the entity on the calling thread, so the row tap is
        // reproduced without waiting.
        collections.onCollectionSelected((CollectionEntity) new CollectionQuery(id, DatabaseManager.getInstance()).call());
        frames();
        return (CollectionDetailFragment) collections.getCurrentFragment();
    }

    /** The toolbar's more button: the collection's options, once they show the collection. */
    private static CollectionEditFragment options(CollectionFragment collections, CollectionDetailFragment detail) throws InterruptedException {
        collections.toolbar.moreButton.performClick();
        CollectionEditFragment options = detail.optionsSheet;
        // Returns only once the share item shows and the observer holds the collection; before
        // that, the item titles and states may not be set.
        waitFor(() -> options.shareItem.getVisibility() == View.VISIBLE && ((CollectionShareObserver) options.controller.primary).collection != null);
        return options;
    }

    static TranslationFragment translationScreen(MainActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TranslationFragment) {
                return (TranslationFragment) fragment;
            }
        }
        // Reached only if no fragment in the activity is a TranslationFragment.
        throw new AssertionError("no translation screen");
    }

    /** A collection of type 1 (a user's own), synced when it has a server id. */
    static long collection(String name, String serverId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("type", 1);
        values.put("status", 0);
        values.put("server_id", serverId);
        values.put("creation_timestamp", 1.0);
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
        return db().insert("collections", null, values);
    }

    static ContentValues record(String text, String translation, long collectionId, String serverId) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("translation", translation);
        values.put("source_lang", "en");
        values.put("target_lang", "ru");
        values.put("collection_id", collectionId);
        // A non-null serverId marks the record as synced; the removal test relies on this.
        values.put("server_id", serverId);
        values.put("creation_timestamp", 1.0);
        return values;
    }

    /** Lays a list out (800 px square) so that its rows exist as views. */
    static void layOut(View list) {
        int exactly = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 800, 800);
    }

    static SQLiteDatabase db() {
        // The app's own writable database, so direct inserts are seen by the screens' queries.
        return DatabaseManager.getInstance().dbHelper.getWritableDatabase();
    }
}

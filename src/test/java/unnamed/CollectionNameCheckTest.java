/*
 * Drives a collection's rename dialog through the real screens. Two collections are stored
 * directly through CollectionDbTask, the collections tab opens the first one, and the rename
 * dialog in its options sheet is tested against the second one's name. The options load the stored
 * names asynchronously, so the test waits for them before typing. The stored rows are deleted in
 * finally because the database outlives the test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.CollectionsManageTest.frames;
import static unnamed.CollectionsManageTest.waitFor;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

/** A collection's rename dialog refuses the name of another stored collection. */
@RunWith(Start.HostRunner.class)
public class CollectionNameCheckTest {

    @Test
    public void renameRefusesAnExistingName() throws Exception {
        // Screens of earlier tests stay registered with the shared registry: they go first.
        ListController.getInstance().deleteObservers();
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // exists before the click below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        RecordBuilder first = new RecordBuilder();
        first.title = "Kitchen";
        RecordBuilder second = new RecordBuilder();
        second.title = "Garden";
        // call() runs the task on this thread and returns the stored entity, whose id the detail
        // screen needs when it is opened below.
        CollectionEntity kitchen = (CollectionEntity) new CollectionDbTask(first.build(), ListController.getInstance().database, (byte) 0).call();
        new CollectionDbTask(second.build(), ListController.getInstance().database, (byte) 0).call();
        try {
            MainScreenNavigatorTest.click(activity, BottomNavigationButton.COLLECTIONS);
            CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
            collections.onCollectionSelected(kitchen);
            frames();
            CollectionDetailFragment detail = (CollectionDetailFragment) collections.getCurrentFragment();

            // The more button opens the options; they ask the registry for the stored names.
            collections.toolbar.moreButton.performClick();
            CollectionEditFragment options = detail.optionsSheet;
            // The list is captured once and waitFor polls that same object, so the wait only
            // succeeds if the observer fills this list rather than replacing it.
            List<?> names = (List<?>) ((CollectionShareObserver) options.controller.primary).items;
            waitFor(() -> names.contains("Garden"));

            // The rename dialog's button goes off for another collection's name and on for a new one.
            options.sortItem.performClick();
            // frames() lets the dialog show before isShowing is checked.
            frames();
            assertTrue(options.renameDialog.isShowing());
            options.renameDialog.getNameInput().setText("Garden");
            // The button state is read right after setText with no frames run, so the name check
            // must react to the text change synchronously.
            assertFalse(options.renameDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
            options.renameDialog.getNameInput().setText("Pantry");
            assertTrue(options.renameDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        } finally {
            // No records are stored, so deleting the two collection rows by name is all the
            // cleanup; it runs even when an assertion fails.
            db.delete("collections", "name IN (?, ?)", new String[] {"Kitchen", "Garden"});
        }
    }
}

/*
 * Drives the collections screen under Robolectric. One test creates a collection through the
 * Compose semantics of the create sheet; the other deletes a stored collection through the detail
 * screen's options. Both poll the database and the fragments with waitFor, because the stores
 * answer on other threads and post back through the main looper. find, frames and waitFor are
 * static and are shared with other test classes, and the after hook removes both named collections
 * whatever the outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

/** Creating and deleting a collection on the collections screen. */
@RunWith(Start.HostRunner.class)
public class CollectionsManageTest {

    /** The collections stored here go whatever the outcome: the database outlives each test. */
    @After
    public void deleteCollections() {
        // Only collection rows are deleted here, because neither test stores records in them.
        DatabaseManager.getInstance().dbHelper.getWritableDatabase().delete("collections", "name IN (?, ?)", new String[] {"Birds", "Old words"});
    }

    @Test
    public void createButtonStoresAndOpensTheNamedCollection() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.COLLECTIONS);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);

        // The toolbar's create button shows the create sheet over the list.
        collections.toolbar.createButton.performClick();
        frames();
        CollectionListFragment list = (CollectionListFragment) collections.getCurrentFragment();
        // The sheet is a child of the list fragment and is found by the tag it was shown under.
        ComposeDialogFragment3 sheet = (ComposeDialogFragment3) list.getChildFragmentManager().findFragmentByTag("CREATE_DIALOG_TAG");
        // The Compose view is the first child of the sheet's root view, and its semantics tree is
        // what the test searches and acts on.
        ViewRootForTest root = (ViewRootForTest) ((android.view.ViewGroup) sheet.requireView()).getChildAt(0);

        // The name is typed into the sheet's text field, then its create button is tapped.
        SemanticsNode field = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(),
                node -> SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null);
        // The first node in the unmerged tree that carries a SetText action is taken as the name
        // field.
        assertNotNull(field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
        // Typing goes through the semantics action, as an accessibility service would; the two
        // empty lists are the AnnotatedString's span styles and paragraph styles.
        setText.getAction().invoke(new AnnotatedString("Birds", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        // frames() lets the sheet recompose with the new name before the button is looked up.
        frames();
        String ok = activity.getString(android.R.string.ok);
        // The merged tree is searched here: a node counts as the button when its first text is the
        // platform OK string and it has a click action.
        SemanticsNode button = find(root.getSemanticsOwner().getRootSemanticsNode(), node -> {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            return texts != null && !texts.isEmpty() && ok.equals(texts.get(0).getText())
                    && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        });
        assertNotNull(button);
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(button.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();

        // The collection is stored, the sheet closes and the screen opens the new collection.
        waitFor(() -> DatabaseUtils.queryNumEntries(db, "collections", "name = ?", new String[] {"Birds"}) == 1);
        waitFor(() -> collections.getCurrentFragment() instanceof CollectionDetailFragment);
        // The sheet's close is polled by hand in the same way as waitFor; after 1500 tries of a 20
        // ms sleep plus frames it gives up, which takes at least 30 seconds.
        for (int i = 0; i < 1500 && sheet.isAdded(); i++) { Thread.sleep(20); frames(); }
        assertFalse(sheet.isAdded());
        CollectionDetailFragment detail = (CollectionDetailFragment) collections.getCurrentFragment();
        // The detail screen holds the stored entity, so its id is a positive database row id.
        assertEquals("Birds", detail.getCollectionItem().name);
        assertTrue(detail.getCollectionItem().id > 0);
    }

    @Test
    public void detailMenuDeletesTheCollection() throws Exception {
        // Screens of earlier tests stay registered with the shared registry (their activities are never destroyed), and
        // every open collection's options sheet hears an options request: they go first.
        ListController.getInstance().deleteObservers();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        RecordBuilder stored = new RecordBuilder();
        stored.title = "Old words";
        // call() stores the collection synchronously, so the row exists before the screen opens
        // it.
        CollectionEntity collection = (CollectionEntity) new CollectionDbTask(stored.build(), ListController.getInstance().database, (byte) 0).call();
        String[] idArg = {String.valueOf(collection.id)};
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.COLLECTIONS);
        CollectionFragment collections = (CollectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // Selecting the entity directly opens its detail screen without a tap on a list row.
        collections.onCollectionSelected(collection);
        frames();
        CollectionDetailFragment detail = (CollectionDetailFragment) collections.getCurrentFragment();

        // The toolbar's more button opens the collection's options; its delete item asks first.
        collections.toolbar.moreButton.performClick();
        CollectionEditFragment options = detail.optionsSheet;
        // Both conditions must hold before the click: the item must be visible and the observer
        // must already hold the loaded collection.
        waitFor(() -> options.shareItem.getVisibility() == View.VISIBLE && ((CollectionShareObserver) options.controller.primary).collection != null);
        options.shareItem.performClick();
        frames();
        assertTrue(options.deleteDialog.isShowing());
        // Confirming deletes the row asynchronously, so the wait below covers both the database
        // and the screen's return to the list.
        options.deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The row goes and the screen is back on the list.
        waitFor(() -> DatabaseUtils.queryNumEntries(db, "collections", "_id = ?", idArg) == 0
                && collections.getCurrentFragment() instanceof CollectionListFragment);
    }

    /**
     * Depth-first pre-order search: a node is tested before its children, so the first match in
     * tree order wins, and null means nothing in the subtree passed.
     */
    static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper with its frames for a while. */
    static void frames() {
        // Five passes of 20 ms advance the looper clock by 100 ms, running the posted tasks and
        // frame callbacks that fall due within it.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The database answers from its own threads through the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 tries, each sleeping 20 ms for the background threads and then running
        // frames: about 30 seconds of wall time and 150 seconds of looper time before giving up.
        for (int tries = 0; tries < 1500 && !done.getAsBoolean(); tries++) {
            Thread.sleep(20);
            frames();
        }
        // The condition is checked once more, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }
}

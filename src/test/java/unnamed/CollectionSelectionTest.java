package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static unnamed.CollectionsManageTest.frames;
import static unnamed.CollectionsManageTest.waitFor;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** "Add to collection" from the translation screen: the folder selection sheet stores the translation in the chosen collection. */
@RunWith(Start.HostRunner.class)
public class CollectionSelectionTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /** Screens left open by other tests would answer this test's store events (see TranslationFragmentHistoryTest). */
    @Before
    @After
    public void dropScreensLeftOpen() {
        ListController.getInstance().deleteObservers();
    }

    /** The collection stored here goes with its records whatever the outcome: the database outlives each test. */
    @After
    public void deleteCollection() {
        SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        db.delete("collection_records", "collection_id IN (SELECT _id FROM collections WHERE name = ?)", new String[] {"Birds"});
        db.delete("collections", "name = ?", new String[] {"Birds"});
    }

    @Test
    public void chosenCollectionGetsTheShownTranslation() throws Exception {
        SQLiteDatabase db = DatabaseManager.getInstance().dbHelper.getWritableDatabase();
        RecordBuilder stored = new RecordBuilder();
        stored.title = "Birds";
        CollectionEntity birds = (CollectionEntity) new CollectionDbTask(stored.build(), ListController.getInstance().database, (byte) 0).call();
        String[] birdsId = {String.valueOf(birds.id)};
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));

        // The menu's favourite answer with the collection to be picked ("forced") starts the selection: the sheet opens.
        Bundle answer = new Bundle();
        answer.putParcelable("action", new PanelAction(true, true));
        activity.getSupportFragmentManager().setFragmentResult("translation_menu_request", answer);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("unnamed.CollectionSelectionFragment") != null);
        CollectionSelectionFragment sheet =
                (CollectionSelectionFragment) screen.getChildFragmentManager().findFragmentByTag("unnamed.CollectionSelectionFragment");
        frames();
        ViewRootForTest root = (ViewRootForTest) ((android.view.ViewGroup) sheet.requireView()).getChildAt(0);

        // The sheet lists the stored collection, and the default one under the collections list's title for it; a tap
        // checks the stored one and save stores the translation there.
        waitFor(() -> clickable(root, "Birds") != null);
        assertNotNull(clickable(root, activity.getString(R.string.default_title)));
        click(clickable(root, "Birds"));
        frames();
        click(clickable(root, activity.getString(R.string.save_button_alt)));

        waitFor(() -> DatabaseUtils.queryNumEntries(db, "collection_records", "collection_id = ?", birdsId) == 1);
        assertEquals("hello|en|ru|привет", DatabaseUtils.stringForQuery(db,
                "SELECT text || '|' || source_lang || '|' || target_lang || '|' || translation FROM collection_records WHERE collection_id = ?", birdsId));
        waitFor(() -> !sheet.isAdded());
        assertFalse(sheet.isAdded());
    }

    /** The node of the merged tree that shows text and can be clicked. */
    private static SemanticsNode clickable(ViewRootForTest root, String text) {
        return C3poHistoryFragmentTest.find(root.getSemanticsOwner().getRootSemanticsNode(), text);
    }

    private static void click(SemanticsNode node) {
        assertNotNull(node);
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }
}

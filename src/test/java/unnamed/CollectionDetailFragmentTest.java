package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.CollectionsManageTest.frames;
import static unnamed.CollectionsManageTest.waitFor;
import static unnamed.HistoryCollectionRulesTest.collection;
import static unnamed.HistoryCollectionRulesTest.db;
import static unnamed.HistoryCollectionRulesTest.layOut;
import static unnamed.HistoryCollectionRulesTest.record;
import static unnamed.HistoryCollectionRulesTest.translationScreen;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** An open collection's records: the context menu's remove as the list shows it, a search with no match, and a tapped record of another pair. */
@RunWith(Start.HostRunner.class)
public class CollectionDetailFragmentTest {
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

    /** The database outlives each test; a screen left up stops Compose for later classes. */
    @After
    public void cleanUp() {
        if (main != null) {
            main.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        ListController.getInstance().deleteObservers();
        db().delete("collection_records", "collection_id IN (SELECT _id FROM collections WHERE name = ?)", new String[] {"Cutlery"});
        db().delete("collections", "name = ?", new String[] {"Cutlery"});
    }

    @Test
    public void removingTheLastRecordShowsTheEmptyCollection() throws Exception {
        long id = collectionWith("spoon", "ложка", "en", "ru");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        CollectionDetailFragment detail = open(id);
        MtUiContextMenuRecyclerView rows = (MtUiContextMenuRecyclerView) detail.recyclerView;
        layOut(rows);
        rows.showContextMenuForChild(rows.getChildAt(0));
        assertTrue(detail.onContextItemSelected(new RoboMenuItem(R.id.menu_collection_record_remove) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return rows.getContextMenuInfo();
            }
        }));
        String[] idArg = {String.valueOf(id)};
        waitFor(() -> DatabaseUtils.queryNumEntries(db(), "collection_records", "collection_id = ?", idArg) == 0);

        // The list follows the removal by itself: the row goes and the empty placeholder shows.
        waitFor(() -> detail.adapter.getItemCount() == 0);
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.VISIBLE, detail.placeholderLayout.getVisibility());
        assertEquals(main.get().getString(R.string.tr_ui_placeholder_empty), detail.placeholderLayout.titleView.getText().toString());
    }

    @Test
    public void aRecordOfAnotherPairOpensInItsPair() throws Exception {
        long id = collectionWith("ложка", "spoon", "ru", "en");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        assertEquals("en-ru", translationScreen(activity).presenter.state.languageDetector.getCurrent().getDirection());
        CollectionDetailFragment detail = open(id);
        LocalTranslateService.requests.clear();
        layOut(detail.recyclerView);
        detail.recyclerView.getChildAt(0).performClick();
        frames();

        // The screen turns to the record's pair and translates the record in it (the local server answers "привет").
        TranslationFragment screen = translationScreen(activity);
        assertEquals("ложка", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
        assertEquals("ru-en", screen.presenter.state.languageDetector.getCurrent().getDirection());
        assertEquals("Russian", ((TextView) activity.findViewById(R.id.source_lang_text)).getText().toString());
        assertEquals("English", ((TextView) activity.findViewById(R.id.target_lang_text)).getText().toString());
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        assertTrue(LocalTranslateService.requests.toString(), LocalTranslateService.requests.contains("lang=ru-en&text=ложка"));
    }

    /** A search with no match says so and keeps its text, so the user can change it. */
    @Test
    public void aSearchWithNoMatchKeepsItsText() throws Exception {
        long id = collectionWith("spoon", "ложка", "en", "ru");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        CollectionDetailFragment detail = open(id);
        detail.searchInput.input.setText("fork");
        String noMatch = main.get().getString(R.string.tr_ui_placeholder_no_result);
        waitFor(() -> noMatch.equals(detail.placeholderLayout.titleView.getText().toString()));
        frames();
        assertEquals("fork", detail.searchInput.getInputText());
        assertEquals(View.VISIBLE, detail.searchInput.getVisibility());
        assertEquals(0, detail.adapter.getItemCount());
    }

    /** A user's collection (type 1) holding one record. */
    private static long collectionWith(String text, String translation, String source, String target) {
        long id = collection("Cutlery", null);
        ContentValues record = record(text, translation, id, null);
        record.put("source_lang", source);
        record.put("target_lang", target);
        db().insert("collection_records", null, record);
        return id;
    }

    /** Opens the stored collection on the collections screen, as a tap on its row does, once it lists its record. */
    private CollectionDetailFragment open(long id) throws InterruptedException {
        CollectionDetailFragment detail = HistoryCollectionRulesTest.open(main.get(), id);
        waitFor(() -> detail.adapter.getItemCount() == 1);
        return detail;
    }
}

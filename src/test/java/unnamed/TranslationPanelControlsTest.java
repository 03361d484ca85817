/*
 * A single Robolectric test drives the translation panel. It types "hello", waits for the local
 * service's translation, and then taps the favourite, copy and share controls. It checks the row
 * stored in collection_records, the clipboard's primary clip and the send intent inside the
 * started chooser. At the end it taps every panel control that is shown. Observers on
 * ListController's shared instance are dropped before and after the test, so screens from other
 * tests do not react to this test's store events. The count and first helpers read the database
 * through DatabaseManager's helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TranslationFragmentTest.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** The translation panel's controls: the favourite control saves the shown translation, copy copies it, share sends it. */
@RunWith(Start.HostRunner.class)
public class TranslationPanelControlsTest {

    /**
     * The local service is started once for the class and stopped in stopServer.
     */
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
        // The method has both @Before and @After, so the test neither inherits observers from
        // earlier tests nor leaves its own behind.
        ListController.getInstance().deleteObservers();
    }

    @Test
    public void favouriteCopyAndShareControlsActOnTheShownTranslation() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The table is emptied after the activity is set up, so the row count and the first row
        // below come only from this test's favourite tap.
        DatabaseManager.getInstance().dbHelper.getWritableDatabase().delete("collection_records", null, null);
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("привет", translation.getText());

        // Favourite: the record is stored in the selected collection and the control shows it saved.
        MtUiControlView favourite = activity.findViewById(R.id.quick_tr_control);
        favourite.performClick();
        // The wait needs both a stored row and control state 2, and the assertion below checks
        // state 2 again once the row is read.
        waitFor(() -> count("collection_records") > 0 && favourite.getState() == 2);
        // first joins the columns with '|', so the row reads as text, source language, target
        // language and translation.
        assertEquals("hello|en|ru|привет",
                first("SELECT text, source_lang, target_lang, translation FROM collection_records"));
        assertEquals(2, favourite.getState());

        // Copy: the translation goes to the clipboard.
        activity.findViewById(R.id.tts_controls_primary).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is compared.
        assertEquals("привет", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share: the input and its translation go to the system share sheet.
        activity.findViewById(R.id.tts_controls_tertiary).performClick();
        // The share tap starts a chooser, and the real ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The input and its translation are joined by a single newline.
        assertEquals("hello\nпривет", send.getStringExtra(Intent.EXTRA_TEXT));

        // No control that the panel shows throws when tapped.
        ViewGroup panel = activity.findViewById(R.id.tts_controls_container);
        // Only the children that are shown are clicked, and an exception from any of them fails
        // the test, which is the only check this loop makes.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i).isShown()) {
                panel.getChildAt(i).performClick();
            }
        }
    }

    private static long count(String table) {
        // queryNumEntries counts every row of the named table, with no filter.
        return android.database.DatabaseUtils.queryNumEntries(
                DatabaseManager.getInstance().dbHelper.getReadableDatabase(), table);
    }

    private static String first(String query) {
        // try-with-resources closes the cursor even when the assertion below fails.
        try (Cursor cursor = DatabaseManager.getInstance().dbHelper.getReadableDatabase().rawQuery(query, null)) {
            // An empty result fails here with a clear assertion, rather than later when column 0
            // is read.
            assertTrue(cursor.moveToFirst());
            // Every column is read as a string, so the columns a, b and c give "a|b|c".
            StringBuilder row = new StringBuilder(cursor.getString(0));
            for (int i = 1; i < cursor.getColumnCount(); i++) {
                row.append('|').append(cursor.getString(i));
            }
            return row.toString();
        }
    }
}

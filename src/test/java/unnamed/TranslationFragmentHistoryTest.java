/*
 * Robolectric tests that drive the main activity's translation screen against the local translate
 * server, type "hello", and check what follows from the shown "привет": a history_new row, a
 * collection_records row after a favourite answer, a clipboard copy on tap and a share chooser.
 * The server runs once for the whole class. The store behind DatabaseManager and the
 * ListController observers live for the whole process, so each test empties the table it reads and
 * the observer list is dropped around every test. Helpers read the store directly through its
 * database helper and join a row's columns with "|" so one string comparison checks a whole
 * record.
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
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import java.io.IOException;
import java.time.Duration;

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

/** What the translation screen does with a shown translation: history, favourites, copy and share. */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentHistoryTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // One server answers every test in the class and is stopped only after the last one.
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /**
     * The app's stores live as long as the process, and a translation screen leaves them only when its view is
     * destroyed: screens left open by earlier tests would answer this test's store events too, and this test's
     * screens those of later tests.
     */
    @Before
    @After
    public void dropScreensLeftOpen() {
        // JUnit runs @After even when the test fails, so a failing test's screens are dropped
        // before the next test too.
        ListController.getInstance().deleteObservers();
    }

    @Test
    public void shownTranslationIsSavedToHistoryAndKeptWhenTheInputIsCleared() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The table is emptied before typing, so the row count and first row read below can only
        // come from this translation.
        emptyTable("history_new");
        translateHello(activity);

        // Saving happens off the test thread, so the test polls until a row exists instead of
        // reading at once.
        waitFor(() -> count("history_new") > 0);
        // The joined columns are text, source language, target language and translation, in the
        // order of the SELECT.
        assertEquals("hello|en|ru|привет",
                first("SELECT text, source_lang, target_lang, translation FROM history_new"));

        // The clear control empties the input and the translation; the record stays, once.
        EditText edit = activity.findViewById(R.id.edit);
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        activity.findViewById(R.id.clear_button).performClick();
        // Clearing is also handled asynchronously, so the wait covers both the input and the shown
        // translation before either is asserted.
        waitFor(() -> edit.getText().length() == 0 && translation.getText().isEmpty());
        assertEquals("", edit.getText().toString());
        assertEquals("", translation.getText());
        // A count of exactly one shows that clearing neither removed the record nor saved it a
        // second time.
        assertEquals(1, count("history_new"));
    }

    @Test
    public void favouriteFromTheMenuAddsTheTranslationToTheCollection() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        emptyTable("collection_records");
        translateHello(activity);

        // The translation menu's answer is posted directly as a fragment result under its request
        // key, with the action stored under "action".
        Bundle answer = new Bundle();
        answer.putParcelable("action", new PanelAction(true, false));
        activity.getSupportFragmentManager().setFragmentResult("translation_menu_request", answer);

        waitFor(() -> count("collection_records") > 0);
        assertEquals("hello|en|ru|привет",
                first("SELECT text, source_lang, target_lang, translation FROM collection_records"));
        // The bookmark then shows the translation as saved (state 2).
        BookmarkController bookmark = translationScreen(activity).bookmarkController;
        // The bookmark's state changes after the save completes, so it is polled rather than read
        // once.
        waitFor(() -> bookmark.button.getState() == 2);
        assertEquals(2, bookmark.button.getState());
    }

    @Test
    public void tapOnTheTranslationCopiesItAndShareSendsIt() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        translateHello(activity);
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);

        // An ACTION_UP at point (1, 1) with equal down and event times is the tap; the main looper
        // then advances 600 ms of fake time so any posted or delayed work from the tap runs before
        // the clipboard is read.
        long now = SystemClock.uptimeMillis();
        translation.textView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the translation is copied, not the input text.
        assertEquals("привет", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Bundle answer = new Bundle();
        // Share goes through the same menu result key as the favourite action.
        answer.putParcelable("action", new ShareAction(null, new TranslationMeta(1, 0, 0)));
        activity.getSupportFragmentManager().setFragmentResult("translation_menu_request", answer);
        // The started activity is the chooser; the actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the input and the translation joined by a newline.
        assertEquals("hello\nпривет", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Types "hello" into the input; the local server's "привет" is shown. */
    private static void translateHello(MainActivity activity) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        // Text change triggers the request asynchronously, so the test waits for the server's
        // answer to be shown.
        waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("привет", translation.getText());
    }

    private static TranslationFragment translationScreen(MainActivity activity) {
        // Returns the first TranslationFragment the activity's fragment manager holds; an
        // AssertionError makes a missing screen fail the test instead of returning null.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TranslationFragment) {
                return (TranslationFragment) fragment;
            }
        }
        throw new AssertionError("no translation screen");
    }

    /** The app's store lives as long as the process, so each test starts from an empty table. */
    private static void emptyTable(String table) {
        // A null where clause deletes every row of the table.
        DatabaseManager.getInstance().dbHelper.getWritableDatabase().delete(table, null, null);
    }

    private static long count(String table) {
        // queryNumEntries counts all rows of the table without a where clause.
        return android.database.DatabaseUtils.queryNumEntries(
                DatabaseManager.getInstance().dbHelper.getReadableDatabase(), table);
    }

    private static String first(String query) {
        try (Cursor cursor = DatabaseManager.getInstance().dbHelper.getReadableDatabase().rawQuery(query, null)) {
            // Asserting moveToFirst makes an empty result fail the test rather than throw from
            // getString; the try block closes the cursor either way.
            assertTrue(cursor.moveToFirst());
            // Columns are joined with "|" in query order; for example, the values a, b and c give
            // "a|b|c".
            StringBuilder row = new StringBuilder(cursor.getString(0));
            for (int i = 1; i < cursor.getColumnCount(); i++) {
                row.append('|').append(cursor.getString(i));
            }
            return row.toString();
        }
    }
}

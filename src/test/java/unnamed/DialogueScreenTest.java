/*
 * Drives the main screen into dialogue mode. A phrase is stored in the dialogue database before
 * launch, and the test checks that it is listed. Editing it sends the new text to a local
 * translation server that runs for the whole class, and the row then shows the reply. Back then
 * returns to the translation screen. Database work runs on a separate thread through offMain. The
 * asynchronous list and translation updates are awaited by polling loops that sleep and then idle
 * the main looper, so that posted UI work gets applied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.tr_dialog_mode.DialogItem;
import ru.yandex.mt.tr_dialog_mode.db.DialogDao;
import ru.yandex.mt.tr_dialog_mode.db.DialogDataBase;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

@RunWith(Start.HostRunner.class)
public class DialogueScreenTest {

    /**
     * The server starts once before the class and stops after it; its recorded requests are what
     * the final assertions read.
     */
    @BeforeClass
    public static void startServer() throws java.io.IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /** The stored conversation goes whatever the outcome. */
    @After
    public void deleteConversation() throws Exception {
        DialogDao dao = DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao();
        // offMain blocks until deleteAll finishes, so the next test starts with an empty
        // conversation even if this one failed midway.
        offMain(dao::deleteAll);
    }

    @Test
    public void dialogueButtonShowsTheConversationAndTranslatesAnEditedPhrase() throws Exception {
        // A conversation stored before (the database takes no queries on the main thread).
        DialogDao dao = DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao();
        offMain(() -> {
            // Clearing first keeps a row left by an interrupted run from making the list count 2.
            dao.deleteAll();
            dao.insert(Collections.singletonList(new DialogItem(0, 0, "good morning", "доброе утро", "en", "ru")));
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's delegate is cast to reach the components that hold the bottom navigation
        // state.
        MainComponents components = ((MainScreenController) activity.delegate).components;

        MainScreenNavigatorTest.click(activity, BottomNavigationButton.DIALOGUE);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof DialogueScreenFragment);
        assertEquals(BottomNavigationButton.DIALOGUE, ((BottomNavigationState) components.bottomNavigationState.get()).selectedButton);

        // The stored phrase is listed (the list replaces the welcome screen).
        RecyclerView list = activity.findViewById(R.id.dialog_rv);
        // Polls at most 1500 times 20 ms, about 30 s, while the list loads from the database off
        // the main thread; each idle applies the adapter update the load posted.
        for (int tries = 0; tries < 1500 && list.getAdapter().getItemCount() == 0; tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Robolectric does not lay views out by itself, so the row view only exists after layOut
        // measures the list.
        View row = layOut(list);
        assertEquals("good morning", ((TextView) row.findViewById(R.id.text_tv)).getText().toString());

        // Its edit button opens the editor with its text; the typed phrase is translated by the local server.
        row.findViewById(R.id.edit_btn).performClick();
        ShadowLooper.idleMainLooper();
        EditText editor = activity.findViewById(R.id.edit_txt);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editor).getVisibility());
        assertEquals("good morning", editor.getText().toString());
        editor.setText("cat");
        activity.findViewById(R.id.edit_done_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The same 30 s bound, waiting for the server's reply to replace the edited row's
        // translation.
        for (int tries = 0; tries < 1500 && !"привет".equals(translationOf(list)); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The failure message is the server's request log, which shows what was actually sent if
        // no translation arrived.
        assertEquals(LocalTranslateService.requests.toString(), "привет", translationOf(list));
        row = layOut(list);
        assertEquals("cat", ((TextView) row.findViewById(R.id.text_tv)).getText().toString());
        assertEquals("привет", ((TextView) row.findViewById(R.id.translation_tv)).getText().toString());
        String request = LocalTranslateService.requests.get(LocalTranslateService.requests.size() - 1);
        // The language pair comes from the stored item's en and ru codes, so the edit keeps the
        // phrase's direction.
        assertTrue(request, request.contains("lang=en-ru") && request.contains("text=cat"));

        // Back leaves the conversation for the translation screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof TranslationFragment);
        assertEquals(BottomNavigationButton.TEXT, ((BottomNavigationState) components.bottomNavigationState.get()).selectedButton);
    }

    private static String translationOf(RecyclerView list) {
        ru.yandex.mt.tr_dialog_mode.DialogRecyclerAdapter adapter = (ru.yandex.mt.tr_dialog_mode.DialogRecyclerAdapter) list.getAdapter();
        // Gives null for an empty list so that the polling loop's equals check is simply false
        // rather than failing on getItem.
        return adapter.getItemCount() == 0 ? null : adapter.getItem(0).translation;
    }

    /** Lays the list out (800 px square) and gives its first row. */
    public static View layOut(RecyclerView list) {
        // An exact 800 px spec in both directions forces a real measure pass regardless of the
        // list's layout params.
        int exactly = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 800, 800);
        // Returns null if position 0 was not laid out, for example when the adapter is empty.
        return list.getLayoutManager().findViewByPosition(0);
    }

    public static void offMain(Runnable work) throws Exception {
        // Runs work on a new thread and waits for it with join. An exception thrown inside work
        // ends only that thread, and the caller carries on.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}

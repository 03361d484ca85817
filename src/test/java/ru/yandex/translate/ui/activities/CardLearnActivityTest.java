/*
 * Drives card learning end to end under Robolectric. Words are stored through ListController, and
 * the tests poll DatabaseManager.countRecords until they are written. They then open
 * CardLearnActivity, either through the launcher's card_learn shortcut (openCards) or directly
 * with a collection id extra (openDeck), and wait for the card content to become visible. The
 * deck's actions are checked against the collection_records scores read by score, and the retry
 * limit is set in AppSettings2 for one test and removed afterwards.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.xmlpull.v1.XmlPullParser;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.AppSettings2;
import unnamed.CollectionDbTask;
import unnamed.CollectionEntity;
import unnamed.DatabaseManager;
import unnamed.EventInfo;
import unnamed.ListController;
import unnamed.RecordBuilder;

@RunWith(Start.HostRunner.class)
public class CardLearnActivityTest {

    @Test
    public void theCardLearnShortcutShowsTheCollectionsWordsAsCards() throws Exception {
        CardLearnActivity learn = openCards();
        // shows searches the whole deck view, since the word may sit in any nested TextView of a
        // card.
        assertTrue(shows(learn.findViewById(R.id.card_learn_swipe), "hello"));
    }

    @Test
    public void aCardsSpeakerReadsItsWordAloud() throws Exception {
        // Registers en-GB as an available text-to-speech language before the activity creates its
        // engine.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        CardLearnActivity learn = openCards();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // A successful initialisation is reported to the engine's listener by hand before the
        // speaker is tapped.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        learn.findViewById(R.id.favo_card_front_control).performClick();
        // Runs posted main-thread work so the speak request reaches the shadow before
        // getLastSpokenText is read.
        ShadowLooper.idleMainLooper();
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void theResetActionAsksFirst() throws Exception {
        CardLearnActivity learn = openCards();
        learn.findViewById(R.id.card_learn_action_third).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());

        question.findViewById(R.id.cancel_button).performClick();
        assertFalse(question.isShowing());
    }

    @Test
    public void theDecksSwipesAreStoredSoTheRetryLimitTakesOutAKnownCard() throws Exception {
        ListController collections = ListController.getInstance();
        RecordBuilder named = new RecordBuilder();
        named.title = "Swiped words";
        // CollectionDbTask.call runs on the test thread and returns the new collection, whose id
        // the records are added to.
        long collection = ((CollectionEntity) new CollectionDbTask(named.build(), collections.database, (byte) 0).call()).id;
        collections.addRecords(new EventInfo[] {
                new EventInfo(0L, 1, 0, collection, "sun", null, "en", "ru", "solntse", null, null, 0d, 0d),
                new EventInfo(0L, 1, 0, collection, "moon", null, "en", "ru", "luna", null, null, 0d, 0d)});
        // The records are not counted at once, so this polls up to 300 times at 100 ms, about 30
        // seconds, until both are there.
        for (int i = 0; i < 300 && DatabaseManager.getInstance().countRecords(collection) < 2; i++) {
            Thread.sleep(100);
        }
        AppSettings2 store = AppSettings2.getInstance();
        // A card is learned at a score of 2; both start at 1.
        store.prefs.edit().putInt("fav_card_learn_retry", 2).commit();
        // The retry limit is removed in finally, so later tests see the default even if an
        // assertion fails.
        try {
            ActivityController<CardLearnActivity> controller = openDeck(collection);
            CardLearnActivity learn = controller.get();
            SwipeFlingAdapterView deck = learn.findViewById(R.id.card_learn_swipe);
            // The top card's text is recorded before the fourth action, which the scores later
            // show took it as known.
            String known = ((EventInfo) deck.getAdapter().getItem(0)).getText();
            learn.findViewById(R.id.card_learn_action_fourth).performClick();
            // Waits, idling the main looper every 10 ms, until one card is left in the deck.
            for (int i = 0; i < 300 && deck.getAdapter().getCount() != 1; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            String unknown = ((EventInfo) deck.getAdapter().getItem(0)).getText();
            learn.findViewById(R.id.card_learn_action_first).performClick();
            // Scores are written asynchronously; the loop ends once known reads 2 and unknown
            // reads 0, or after about 30 seconds.
            for (int i = 0; i < 300 && (score(collection, known) != 2 || score(collection, unknown) != 0); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // The known card's score goes up by one, the unknown card's down by one (they stayed 1).
            assertEquals(2, score(collection, known));
            assertEquals(0, score(collection, unknown));

            // The next round holds only the card still under the retry limit.
            learn.findViewById(R.id.card_learn_action_second).performClick();
            // The deck is empty after both actions; this waits until the second action deals the
            // next round.
            for (int i = 0; i < 300 && deck.getAdapter().getCount() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // known reached the retry limit of 2 and is left out, while unknown, at 0, is dealt
            // again.
            assertEquals(1, deck.getAdapter().getCount());
            assertEquals(unknown, ((EventInfo) deck.getAdapter().getItem(0)).getText());
            // The activity is torn down and its queued work run before finally removes the retry
            // limit.
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        } finally {
            store.prefs.edit().remove("fav_card_learn_retry").commit();
        }
    }

    @Test
    public void aWordTooLongForACardIsNotDealt() throws Exception {
        ListController collections = ListController.getInstance();
        RecordBuilder named = new RecordBuilder();
        named.title = "Long words";
        long collection = ((CollectionEntity) new CollectionDbTask(named.build(), collections.database, (byte) 0).call()).id;
        // The sentence is far longer than sun, and both go into the same collection with the same
        // starting values, so length is the only difference between them.
        String sentence = "a whole sentence saved from the translation screen, longer than the eighty letters a card holds";
        collections.addRecords(new EventInfo[] {
                new EventInfo(0L, 0, 0, collection, "sun", null, "en", "ru", "solntse", null, null, 0d, 0d),
                new EventInfo(0L, 0, 0, collection, sentence, null, "en", "ru", "predlozhenie", null, null, 0d, 0d)});
        for (int i = 0; i < 300 && DatabaseManager.getInstance().countRecords(collection) < 2; i++) {
            Thread.sleep(100);
        }
        ActivityController<CardLearnActivity> controller = openDeck(collection);
        SwipeFlingAdapterView deck = controller.get().findViewById(R.id.card_learn_swipe);
        assertEquals(1, deck.getAdapter().getCount());
        assertEquals("sun", ((EventInfo) deck.getAdapter().getItem(0)).getText());
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Opens card learning on the collection and waits until its deck is dealt. */
    private static ActivityController<CardLearnActivity> openDeck(long collection) throws InterruptedException {
        ActivityController<CardLearnActivity> controller = Robolectric.buildActivity(CardLearnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardLearnActivity.class).putExtra("extraCollectionId", collection)).setup();
        View content = controller.get().findViewById(R.id.card_learn_content);
        for (int i = 0; i < 300 && content.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return controller;
    }

    /**
     * Reads the stored score of the record with this text in the collection, or -1 when there is
     * no such row.
     */
    private static int score(long collection, String text) {
        try (Cursor cursor = DatabaseManager.getInstance().dbHelper.getReadableDatabase().query("collection_records", new String[] {"score"},
                "collection_id = ? AND text = ?", new String[] {String.valueOf(collection), text}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /** The intent of the launcher shortcut with the id, from the shortcuts resource of the manifest's launcher alias. */
    public static Intent shortcutIntent(String id) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo alias = app.getPackageManager().getActivityInfo(
                new ComponentName(app, "ru.yandex.translate.ui.activities.LauncherActivityDefaultIcon"), PackageManager.GET_META_DATA);
        XmlResourceParser xml = app.getResources().getXml(alias.metaData.getInt("android.app.shortcuts"));
        String android = "http://schemas.android.com/apk/res/android";
        boolean found = false;
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && xml.getName().equals("shortcut")) {
                found = id.equals(xml.getAttributeValue(android, "shortcutId"));
            } else if (found && event == XmlPullParser.START_TAG && xml.getName().equals("intent")) {
                return new Intent(xml.getAttributeValue(android, "action"))
                        .setClassName(xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"));
            }
        }
        throw new AssertionError("no shortcut " + id);
    }

    /** Stores a word in the selected collection and opens card learning on it through the launcher's card learn shortcut. */
    private static CardLearnActivity openCards() throws Exception {
        ListController collections = ListController.getInstance();
        long collection = collections.getSelectedCollectionId();
        collections.addRecord(new EventInfo(0L, 0, 0, collection, "hello", null, "en", "ru", "privet", null, null, 0d, 0d));
        for (int i = 0; i < 300 && DatabaseManager.getInstance().countRecords(collection) == 0; i++) {
            Thread.sleep(100);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shortcutIntent("card_learn")).setup().get();
        // Runs the main looper so MainActivity handles the shortcut intent and starts the next
        // activity.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CardLearnActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(collection, started.getLongExtra("extraCollectionId", -1));

        CardLearnActivity learn = Robolectric.buildActivity(CardLearnActivity.class, started).setup().get();
        View content = learn.findViewById(R.id.card_learn_content);
        for (int i = 0; i < 300 && content.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Fails here, rather than in a later check, if the content never became visible within the
        // 300 tries.
        assertEquals(View.VISIBLE, content.getVisibility());
        return learn;
    }

    /**
     * Depth-first search from view for a TextView whose text equals text; contentEquals compares
     * any CharSequence, including styled text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

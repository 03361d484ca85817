package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.DatabaseManager;
import unnamed.EventInfo;
import unnamed.LaunchAction;
import unnamed.ListController;
import unnamed.TranslationFragment;

@RunWith(Start.HostRunner.class)
public class CardLearnActivityTest {

    @Test
    public void theCardLearnShortcutShowsTheCollectionsWordsAsCards() throws Exception {
        CardLearnActivity learn = openCards();
        assertTrue(shows(learn.findViewById(R.id.card_learn_swipe), "hello"));
    }

    @Test
    public void aCardsSpeakerReadsItsWordAloud() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        CardLearnActivity learn = openCards();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        learn.findViewById(R.id.favo_card_front_control).performClick();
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

    /** Stores a word in the selected collection and opens card learning on it, as the card learn shortcut does. */
    private static CardLearnActivity openCards() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslationFragment fragment =
                (TranslationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        ListController collections = ListController.getInstance();
        long collection = collections.getSelectedCollectionId();
        collections.addRecord(new EventInfo(0L, 0, 0, collection, "hello", null, "en", "ru", "privet", null, null, 0d, 0d));
        for (int i = 0; i < 300 && DatabaseManager.getInstance().countRecords(collection) == 0; i++) {
            Thread.sleep(100);
        }

        // What the home screen's card learn shortcut hands the translation screen.
        fragment.presenter.onChange(LaunchAction.CARD_LEARN);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CardLearnActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(collection, started.getLongExtra("extraCollectionId", -1));

        CardLearnActivity learn = Robolectric.buildActivity(CardLearnActivity.class, started).setup().get();
        View content = learn.findViewById(R.id.card_learn_content);
        for (int i = 0; i < 300 && content.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, content.getVisibility());
        return learn;
    }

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

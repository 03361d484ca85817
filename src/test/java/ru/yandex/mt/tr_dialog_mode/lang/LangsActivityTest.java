package ru.yandex.mt.tr_dialog_mode.lang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.BottomNavigationButton;
import unnamed.DialogueLangsActivity;

/**
 * The dialogue's language chooser (LangsActivity, opened from a microphone's language): it lists the dialogue
 * languages the recognizer takes, and a picked language fills the selected side or, when the other side has it,
 * swaps the pair; the dialogue's microphones take the chosen pair.
 */
@RunWith(Start.HostRunner.class)
public class LangsActivityTest {

    /** The recognizer takes English, Russian, Turkish and Ukrainian here (no device recognizer): only those show. */
    @Test
    public void listsOnlyTheDialogueLanguagesTheRecognizerTakes() {
        Activity chooser = chooser("en", "ru", true);
        assertEquals(List.of("English", "Russian", "Turkish", "Ukrainian"), rows(chooser));
    }

    /** The left side selected, picking the right side's language swaps the pair; the dialogue shows it swapped. */
    @Test
    public void pickingTheOtherSidesLanguageSwapsThePair() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.bottom_navigation).findViewWithTag(BottomNavigationButton.DIALOGUE.name()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("English", micLang(main, R.id.left_btn));
        assertEquals("Русский", micLang(main, R.id.right_btn));

        main.findViewById(R.id.left_btn).findViewById(R.id.lang).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(DialogueLangsActivity.class, started.intent).setup().get();
        Intent result = pick(chooser, "Russian");
        assertEquals("ru", LangsActivity.getLeftLangExtra(result));
        assertEquals("en", LangsActivity.getRightLangExtra(result));

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertEquals("Русский", micLang(main, R.id.left_btn));
        assertEquals("English", micLang(main, R.id.right_btn));
        // Closed with its pending frames run, or Compose stops drawing for later test classes.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** The right side selected, a language neither side has replaces the right one. */
    @Test
    public void pickingAnotherLanguageReplacesTheSelectedSide() {
        Intent result = pick(chooser("en", "ru", false), "Turkish");
        assertEquals("en", LangsActivity.getLeftLangExtra(result));
        assertEquals("tr", LangsActivity.getRightLangExtra(result));
    }

    /** Turned while open (recreated), the chooser still answers with the pair. */
    @Test
    public void aRecreatedChooserStillAnswersWithThePair() {
        ActivityController<DialogueLangsActivity> controller =
                Robolectric.buildActivity(DialogueLangsActivity.class, intent("en", "ru", false)).setup();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        Intent result = pick(controller.get(), "Turkish");
        assertEquals("en", LangsActivity.getLeftLangExtra(result));
        assertEquals("tr", LangsActivity.getRightLangExtra(result));
    }

    /** The chooser as LangsActivity.start opens it. */
    private static Activity chooser(String left, String right, boolean leftSelected) {
        Activity chooser = Robolectric.buildActivity(DialogueLangsActivity.class, intent(left, right, leftSelected)).setup().get();
        ShadowLooper.idleMainLooper();
        return chooser;
    }

    private static Intent intent(String left, String right, boolean leftSelected) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DialogueLangsActivity.class)
                .putExtra("LEFT_LANG", left).putExtra("RIGHT_LANG", right).putExtra("LEFT_SELECTED", leftSelected);
    }

    /** Taps the row of the named language; gives the chooser's result, which it finishes with. */
    private static Intent pick(Activity chooser, String name) {
        RecyclerView list = layOut(chooser);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.text);
            if (text != null && name.contentEquals(text.getText())) {
                row.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertEquals(true, chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        return shadowOf(chooser).getResultIntent();
    }

    /** The listed languages' names, the header row left out. */
    private static List<String> rows(Activity chooser) {
        RecyclerView list = layOut(chooser);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text);
            if (list.getChildAdapterPosition(list.getChildAt(i)) > 0) {
                names.add(text.getText().toString());
            }
        }
        return names;
    }

    private static RecyclerView layOut(Activity chooser) {
        RecyclerView list = chooser.findViewById(R.id.langs_rv);
        int measure = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(measure, measure);
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    private static String micLang(Activity main, int mic) {
        return ((TextView) main.findViewById(mic).findViewById(R.id.lang)).getText().toString();
    }
}

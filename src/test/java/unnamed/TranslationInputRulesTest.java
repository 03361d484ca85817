package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TranslationFragmentTest.waitFor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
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
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * The translation screen's input rules (a local translate service here): the swap button turns the
 * pair and takes the translation as the new input, a failed translation leaves the input to the swap,
 * the paste button takes a non-blank clipboard, the clear button empties input and translation, the
 * suggest experiment switches the keyboard's suggestions, the menu's fullscreen shows nothing for
 * a blank text, an input of spaces alone clears the translation without a request, and a text over
 * the config's length limit (tr.max_text_len) tells that it is too long.
 */
@RunWith(Start.HostRunner.class)
public class TranslationInputRulesTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private EditText input;
    private ScrollableTextView translation;
    private ViewHolderFactory2 pairs;

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    @Before
    public void open() {
        LocalTranslateService.requests.clear();
        LocalTranslateService.status = 200;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        input = activity.findViewById(R.id.edit);
        translation = activity.findViewById(R.id.translation_text);
        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        pairs = screen.presenter.state.languageDetector;
    }

    /** The screen is closed. */
    @After
    public void close() {
        LocalTranslateService.status = 200;
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void swapTakesTheTranslationAsInputAndTranslatesItInTheTurnedPair() throws InterruptedException {
        input.setText("hello");
        waitFor(() -> "привет".equals(translation.getText()));
        LocalTranslateService.requests.clear();

        activity.findViewById(R.id.swap_languages_button).performClick();
        waitFor(() -> LocalTranslateService.requests.contains("lang=ru-en&text=привет"));

        assertEquals("привет", input.getText().toString());
        assertEquals(new ActionParams("ru", "en"), pairs.getCurrent());
        assertTrue(LocalTranslateService.requests.toString(), LocalTranslateService.requests.contains("lang=ru-en&text=привет"));
    }

    /** With no translation shown (the request failed) the swap keeps the input and translates it in the turned pair. */
    @Test
    public void swapAfterAFailedTranslationKeepsTheInput() throws InterruptedException {
        LocalTranslateService.status = 500;
        input.setText("hello");
        waitFor(() -> !LocalTranslateService.requests.isEmpty() && translation.getText().isEmpty());
        // The failed result offers no copy of its empty translation.
        assertFalse(activity.findViewById(R.id.tts_controls_primary).isShown());
        LocalTranslateService.status = 200;
        LocalTranslateService.requests.clear();

        activity.findViewById(R.id.swap_languages_button).performClick();
        waitFor(() -> LocalTranslateService.requests.contains("lang=ru-en&text=hello") && "привет".equals(translation.getText()));

        assertEquals("hello", input.getText().toString());
        assertEquals(new ActionParams("ru", "en"), pairs.getCurrent());
        assertEquals("привет", translation.getText());
    }

    @Test
    public void pasteButtonTakesAClipboardTextButNotABlankOne() throws InterruptedException {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "  "));
        activity.findViewById(R.id.paste_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello"));
        activity.findViewById(R.id.paste_button).performClick();
        waitFor(() -> "привет".equals(translation.getText()));

        assertEquals("hello", input.getText().toString());
        assertEquals("[lang=en-ru&text=hello]", LocalTranslateService.requests.toString());
    }

    @Test
    public void clearButtonEmptiesTheInputAndTheTranslation() throws InterruptedException {
        input.setText("hello");
        waitFor(() -> "привет".equals(translation.getText()));

        activity.findViewById(R.id.clear_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", input.getText().toString());
        assertEquals("", translation.getText());
    }

    /** The suggest experiment (stored as suggest_prefs) turned on and off while the screen is up switches the keyboard's own suggestions. */
    @Test
    public void suggestFlagSwitchesTheKeyboardSuggestions() {
        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        ActivityHolder flags = screen.presenter.state.settingsUpdater;
        EditText edit = screen.inputController.inputEdit;
        boolean stored = flags.prefs.contains("suggest_prefs");
        int before = flags.getIntegerFlag("suggest_prefs", 0);
        try {
            flags.prefs.edit().putInt("suggest_prefs", 1).commit();
            ShadowLooper.idleMainLooper();
            assertEquals(0, edit.getInputType() & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

            flags.prefs.edit().putInt("suggest_prefs", 0).commit();
            ShadowLooper.idleMainLooper();
            assertEquals(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, edit.getInputType() & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } finally {
            if (stored) {
                flags.prefs.edit().putInt("suggest_prefs", before).commit();
            } else {
                flags.prefs.edit().remove("suggest_prefs").commit();
            }
        }
    }

    @Test
    public void spacesAloneClearTheTranslationAndSendNothing() throws InterruptedException {
        input.setText("hello");
        waitFor(() -> "привет".equals(translation.getText()));
        LocalTranslateService.requests.clear();

        input.setText("  \n ");
        TranslationFragmentLanguagesTest.idle();

        assertEquals("", translation.getText());
        assertEquals("[]", LocalTranslateService.requests.toString());
    }

    /** The message's number was not pinned: it showed a language's name. */
    @Test
    public void textOverTheLengthLimitSaysItIsTooLong() throws InterruptedException {
        // The bundled config's limit is 2000 characters; the text is cut and translated.
        input.setText("abcdef ".repeat(300));
        waitFor(() -> "привет".equals(translation.getText()));

        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        MessagePopup popup = ((MessageController) screen.tooltipController.tooltip.primary).getController();
        assertTrue(popup.isShown());
        TextView message = popup.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.error_text_size_exceeded_msg), message.getText().toString());
    }

    @Test
    public void fullscreenOfABlankTextOpensNothing() {
        Bundle result = new Bundle();
        result.putParcelable("action", new SuggestAction(" \n ", new TranslationMeta(1, 0, 0)));
        activity.getSupportFragmentManager().setFragmentResult("translation_menu_request", result);
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

/** The language header of the translation screen: a language picked in the language sheet, and the swap button. */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentLanguagesTest {

    private ViewHolderFactory2 store;
    private TranslatorSettings config;
    private List<String> langsBefore;
    private Map<String, String> titlesBefore;

    @Before
    public void keepLanguages() {
        config = ConfigRepository.getInstance().config;
        langsBefore = config.langsTr;
        titlesBefore = config.langTitles;
    }

    /** The config outlives each test's app: later tests start from the languages this one found. */
    @After
    public void restoreLanguages() {
        config.langsTr = langsBefore;
        config.langTitles = titlesBefore;
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        store = screen.presenter.state.languageDetector;
        return activity;
    }

    @Test
    public void targetLanguagePickedInTheSheetIsShownInTheHeader() {
        MainActivity activity = launch();
        // The languages the service offers, as the config keeps them.
        config.langsTr = Arrays.asList("en", "ru", "de");
        Map<String, String> titles = new HashMap<>();
        titles.put("en", "English");
        titles.put("ru", "Russian");
        titles.put("de", "German");
        config.langTitles = titles;
        TextView source = activity.findViewById(R.id.source_lang_text);
        TextView target = activity.findViewById(R.id.target_lang_text);
        String sourceName = source.getText().toString();

        target.performClick();
        idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        DialogFragment sheet = (DialogFragment) fragments.findFragmentByTag("language_select_dialog");
        assertTrue(sheet instanceof BottomSheetFragment);
        click(sheet, "German");
        idle();

        assertNull(fragments.findFragmentByTag("language_select_dialog"));
        assertEquals(sourceName, source.getText().toString());
        assertEquals("German", target.getText().toString());
        assertEquals("de", store.getCurrent().getTargetCode());
    }

    @Test
    public void sourceLanguagePickedAsTargetTurnsThePairAround() {
        MainActivity activity = launch();
        TextView source = activity.findViewById(R.id.source_lang_text);
        TextView target = activity.findViewById(R.id.target_lang_text);
        String sourceName = source.getText().toString();
        String targetName = target.getText().toString();

        target.performClick();
        idle();
        click((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("language_select_dialog"), sourceName);
        idle();

        assertEquals(targetName, source.getText().toString());
        assertEquals(sourceName, target.getText().toString());
    }

    @Test
    public void swapButtonTurnsThePairAround() {
        MainActivity activity = launch();
        TextView source = activity.findViewById(R.id.source_lang_text);
        TextView target = activity.findViewById(R.id.target_lang_text);
        String before = source.getText() + "-" + target.getText();

        activity.findViewById(R.id.swap_languages_button).performClick();
        idle();

        assertEquals(target.getText() + "-" + source.getText(), before);
    }

    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Taps the sheet's row showing the text, as a user (through its click action). The sheet's window
     * gets no layout pass of its own here, so the rows the list took meanwhile are laid out first.
     */
    @SuppressWarnings("unchecked")
    static void click(DialogFragment sheet, String text) {
        ViewRootForTest compose = findCompose(sheet.requireDialog().getWindow().getDecorView());
        assertNotNull(compose);
        compose.measureAndLayoutForTest();
        SemanticsNode row = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        assertNotNull(text, row);
        AccessibilityAction<Function0<Boolean>> onClick = (AccessibilityAction<Function0<Boolean>>)
                row.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
    }

    static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null && !shown.isEmpty() && text.equals(shown.get(0).getText())
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static ViewRootForTest findCompose(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = findCompose(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Robolectric tests of the translation screen's language header: each builds a MainActivity, keeps
 * the screen presenter's language store in a field, then either opens the language_select_dialog
 * sheet by clicking a language label or clicks the swap button. The sheet's rows are Compose
 * content inside a dialog window, so the static helpers find the Compose root under the dialog's
 * decor view, lay it out by hand, and search its semantics tree for a clickable node whose first
 * text matches. When no row matches they scroll the first scrollable list a page and search again,
 * and finally invoke the row's click action. idle advances the Robolectric main looper in fake
 * time so opening, dismissal and header updates settle between steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

/** The language header of the translation screen: a language picked in the language sheet, and the swap button. */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentLanguagesTest {

    /**
     * Set anew by launch in each test; holds the current language pair, whose target code is
     * checked after a pick.
     */
    private ViewHolderFactory2 store;

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast fails if the fragment_holder container holds anything other than the
        // translation screen.
        TranslationFragment screen = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        store = screen.presenter.state.languageDetector;
        return activity;
    }

    /**
     * On a fresh install the sheet offers the languages of the bundled config by their names; the
     * picked one is shown and the next translation request carries the new pair.
     */
    @Test
    public void targetLanguagePickedInTheSheetIsShownInTheHeader() throws InterruptedException {
        MainActivity activity = launch();
        TextView source = activity.findViewById(R.id.source_lang_text);
        TextView target = activity.findViewById(R.id.target_lang_text);
        String sourceName = source.getText().toString();

        // Clicking the target label opens the sheet that chooses the target language.
        target.performClick();
        idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        DialogFragment sheet = (DialogFragment) fragments.findFragmentByTag("language_select_dialog");
        assertTrue(sheet instanceof BottomSheetFragment);
        click(sheet, "German");
        idle();

        // A pick dismisses the sheet, so its tag no longer finds a fragment.
        assertNull(fragments.findFragmentByTag("language_select_dialog"));
        assertEquals(sourceName, source.getText().toString());
        assertEquals("German", target.getText().toString());
        // The store holds the new target as a code, while the header shows its name.
        assertEquals("de", store.getCurrent().getTargetCode());
        // Requests are cleared so that the first one recorded afterwards is the one typing below
        // causes.
        LocalTranslateService.requests.clear();
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        TranslationFragmentTest.waitFor(() -> !LocalTranslateService.requests.isEmpty());
        String form = LocalTranslateService.requests.get(0);
        // The form body is the failure message, so a mismatch shows what was actually sent.
        assertTrue(form, form.contains("lang=en-de") && form.contains("text=hello"));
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
        // The current source name is picked as the target.
        click((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("language_select_dialog"), sourceName);
        idle();

        // Instead of both sides becoming one language, the two names trade places.
        assertEquals(targetName, source.getText().toString());
        assertEquals(sourceName, target.getText().toString());
    }

    @Test
    public void swapButtonTurnsThePairAround() {
        MainActivity activity = launch();
        TextView source = activity.findViewById(R.id.source_lang_text);
        TextView target = activity.findViewById(R.id.target_lang_text);
        // For example, a header showing A and B gives "A-B"; after the swap, target then source
        // reads "A-B" again, so the equality holds only if the names traded places.
        String before = source.getText() + "-" + target.getText();

        activity.findViewById(R.id.swap_languages_button).performClick();
        idle();

        assertEquals(target.getText() + "-" + source.getText(), before);
    }

    static void idle() {
        // Ten steps of 50 ms make 500 ms of fake time; stepping in slices lets work posted by
        // earlier tasks still come due within the loop.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Taps the sheet's row showing the text, as a user (through its click action), scrolling the list
     * a page down while the row is not shown. The sheet's window gets no layout pass of its own here,
     * so the rows the list took meanwhile are laid out first.
     */
    @SuppressWarnings("unchecked")
    static void click(DialogFragment sheet, String text) {
        // requireDialog throws if the sheet has no dialog, and the Compose root is searched from
        // the dialog window's decor view.
        ViewRootForTest compose = findCompose(sheet.requireDialog().getWindow().getDecorView());
        assertNotNull(compose);
        // Measuring and laying out by hand gives the semantics tree its current rows before
        // searching.
        compose.measureAndLayoutForTest();
        SemanticsNode row = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        // Up to 15 pages are tried; the row check comes first so no scroll happens once the row is
        // found, and the loop also stops when scroll reports false.
        for (int page = 0; row == null && page < 15 && scroll(compose.getSemanticsOwner().getUnmergedRootSemanticsNode()); page++) {
            idle();
            compose.measureAndLayoutForTest();
            row = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        // The searched text is the assertion message, so a missing row names the language that was
        // not found.
        assertNotNull(text, row);
        // Invoking the click action runs the row's own click handler, the same path an
        // accessibility click takes.
        AccessibilityAction<Function0<Boolean>> onClick =
                row.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
    }

    /** Scrolls the first scrolling list under the node down by its height; false when there is none. */
    @SuppressWarnings("unchecked")
    private static boolean scroll(SemanticsNode node) {
        // getOrNull gives null when the node has no scroll action, where get would throw.
        AccessibilityAction<Function2<Float, Float, Boolean>> scrollBy = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
        if (scrollBy != null) {
            // Scrolls by zero horizontally and by the node's own height vertically, one page down.
            return scrollBy.getAction().invoke(0f, node.getBoundsInRoot().getHeight());
        }
        // Children are tried depth first, and the search stops at the first list that did scroll.
        for (SemanticsNode child : node.getChildren()) {
            if (scroll(child)) {
                return true;
            }
        }
        return false;
    }

    static SemanticsNode find(SemanticsNode node, String text) {
        // Only the first text entry is compared, and the node must also carry a click action, so a
        // plain label with the same text is passed over.
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null && !shown.isEmpty() && text.equals(shown.get(0).getText())
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        // Depth-first preorder search: a parent that matches wins over its children, and earlier
        // siblings over later ones.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static ViewRootForTest findCompose(View view) {
        // Compose's host view implements ViewRootForTest, so the first such view found in a
        // depth-first walk of the view tree is the Compose root.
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

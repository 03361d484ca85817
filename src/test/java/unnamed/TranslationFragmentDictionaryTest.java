/*
 * Drives the main screen against a local translate service that answers both translations and
 * dictionary lookups, then reads the dictionary list back through its views. lookUpCat types "cat"
 * and alternates main-looper idling with short sleeps until the entry text appears. typeAndSettle
 * waits for a new lookup to be recorded, then idles so the answer is delivered. Tests that change
 * the service's lookupStatus or lookupBody set it back in finally, because the service and its
 * fields are shared by the whole class. Tests that hold an ActivityController also close the
 * screen there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** A single word typed on the translation screen shows its dictionary entry (looked up on a local server). */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentDictionaryTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /**
     * The text-size and on-screen height checks below run under Robolectric's native graphics
     * mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedWordShowsItsDictionaryEntry() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = lookUpCat(activity);
        String shown = textOf(list);
        // textOf joins the text of every TextView in the list with newlines, so each expected
        // piece is found wherever it sits in the entry.
        assertTrue(shown, shown.contains("cat") && shown.contains("[kæt]") && shown.contains("feline") && shown.contains("кошка, кот"));
        // After the screen's own layout pass the translation and the entry's first line are on screen, the text with a size.
        TextView translation = ((ScrollableTextView) activity.findViewById(R.id.translation_text)).textView;
        TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText().toString()));
        // The translation must have a non-zero text size and show at least one full line's height
        // on screen.
        assertTrue(String.valueOf(translation.getTextSize()), translation.getTextSize() > 0 && onScreen(translation) >= translation.getLineHeight());
        View firstLine = list.getChildAt(0);
        // The first row of the list must be fully visible, with a shown height of at least its own
        // height.
        assertTrue(String.valueOf(onScreen(firstLine)), onScreen(firstLine) >= firstLine.getHeight());
        // The first recorded lookup must name the en-ru dictionary and the typed word.
        String lookup = LocalTranslateService.lookups.get(0);
        assertTrue(lookup, lookup.contains("dict=en-ru") && lookup.contains("text=cat"));
    }

    @Test
    public void failedLookupLeavesTheTranslationWithoutAnEntry() throws InterruptedException {
        // Only lookups answer 500. The finally block restores 200 so later tests get normal
        // entries.
        LocalTranslateService.lookupStatus = 500;
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.edit)).setText("cat");
            ScrollableTextView translation = activity.findViewById(R.id.translation_text);
            // Waiting for both the translation and a recorded lookup makes sure the failing lookup
            // has been made before the list is checked.
            TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()) && !LocalTranslateService.lookups.isEmpty());
            // The failed lookup's answer reaches the screen on the main thread.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RecyclerView list = activity.findViewById(R.id.translation_dict_list);
            assertEquals("привет", translation.getText());
            // The translation still shows while the dictionary list stays empty.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            LocalTranslateService.lookupStatus = 200;
        }
    }

    /** A later word whose answer is unreadable (the parser throws) does not keep the earlier word's entry. */
    @Test
    public void unreadableAnswerAfterAnEntryLeavesNoEntry() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            lookUpCat(activity);
            // "<html>" is not JSON the parser can read, so the lookup for "dog" fails after "cat"
            // has already shown an entry.
            LocalTranslateService.lookupBody = "<html>";
            RecyclerView list = typeAndSettle(activity, "dog");
            assertEquals("привет", ((ScrollableTextView) activity.findViewById(R.id.translation_text)).getText());
            // The empty list shows that the failed answer cleared the earlier "cat" entry instead
            // of leaving it in place.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            LocalTranslateService.lookupBody = null;
            closeScreen(controller);
        }
    }

    /** A word looked up before shows its entry again from the lookup cache, without a second lookup. */
    @Test
    public void repeatedWordShowsItsEntryFromTheCache() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            lookUpCat(activity);
            // An empty JSON object gives "dog" no entry, so the "cat" entry seen next can only
            // come from the earlier answer.
            LocalTranslateService.lookupBody = "{}";
            assertEquals(0, typeAndSettle(activity, "dog").getAdapter().getItemCount());
            // Clearing the log before typing "cat" again means any new lookup would be recorded.
            // None is, so the entry came from the cache.
            LocalTranslateService.lookups.clear();
            String shown = textOf(lookUpCat(activity));
            assertTrue(shown, shown.contains("кошка, кот"));
            assertTrue(String.valueOf(LocalTranslateService.lookups), LocalTranslateService.lookups.isEmpty());
        } finally {
            LocalTranslateService.lookupBody = null;
            closeScreen(controller);
        }
    }

    private static RecyclerView typeAndSettle(MainActivity activity, String text) throws InterruptedException {
        // Counting the lookups before typing lets the wait detect this word's lookup rather than
        // an earlier one.
        int lookups = LocalTranslateService.lookups.size();
        ((EditText) activity.findViewById(R.id.edit)).setText(text);
        TranslationFragmentTest.waitFor(() -> LocalTranslateService.lookups.size() > lookups);
        // The lookup's answer reaches the screen on the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(R.id.translation_dict_list);
    }

    private static void closeScreen(ActivityController<MainActivity> controller) {
        // Pausing, stopping and destroying the activity and then idling lets its pending
        // main-thread work finish before the next test starts.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Clicking a translation word's accessibility node (exploring the entry by touch) looks the word up, as a tap does. */
    @Test
    public void wordNodeClickLooksTheWordUp() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView words = withWordLinks(lookUpCat(activity));
        // The first word link ("кошка") is the first virtual node.
        assertTrue(words.getAccessibilityNodeProvider().performAction(0, AccessibilityNodeInfo.ACTION_CLICK, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("кошка", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
    }

    private static TextView withWordLinks(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A TextView counts only if its text is Spanned and holds at least one WordLinkSpan.
            // Returning null lets the search go on to the view's siblings.
            return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), WordLinkSpan.class).length > 0 ? (TextView) view : null;
        }
        // Depth-first search over the view tree. It returns the first TextView with word links, or
        // null when there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withWordLinks(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A section's arrow opens its item-type menu (CONTENT only for item type 12); an entry opens the contribution sheet. */
    @Test
    public void sectionArrowOpensTheMenuAndItsEntryTheContributionSheet() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        lookUpCat(activity).findViewById(R.id.dict_title_arrow).performClick();
        TranslationFragmentLanguagesTest.idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        DialogFragment menu = (DialogFragment) fragments.findFragmentByTag("dictionary_menu_fragment");
        // The arrow of the "cat" entry opens an ItemTypesBottomSheet that has no "Report
        // inappropriate content" row.
        assertTrue(String.valueOf(menu), menu instanceof ItemTypesBottomSheet);
        assertNull(TranslationFragmentLanguagesTest.find(root(menu), "Report inappropriate content"));

        TranslationFragmentLanguagesTest.click(menu, "Suggest a correction");
        TranslationFragmentLanguagesTest.idle();
        // Picking "Suggest a correction" dismisses the menu and opens the contribution sheet in
        // its place.
        assertNull(fragments.findFragmentByTag("dictionary_menu_fragment"));
        assertTrue(fragments.findFragmentByTag("dictionary_contribution_fragment") instanceof DictionaryContributionFragment);

        // A menu built directly for item type 12 is shown under the same tag. Unlike the entry's
        // menu, it offers the report row.
        DialogFragment examplesMenu = DictionaryMenus.INSTANCE.Q(12);
        examplesMenu.show(fragments, "dictionary_menu_fragment");
        TranslationFragmentLanguagesTest.idle();
        assertNotNull(TranslationFragmentLanguagesTest.find(root(examplesMenu), "Report inappropriate content"));
    }

    private static SemanticsNode root(DialogFragment sheet) {
        ViewRootForTest compose = TranslationFragmentLanguagesTest.findCompose(sheet.requireDialog().getWindow().getDecorView());
        // The Compose content is measured and laid out first, so its semantics tree holds the
        // sheet's rows when find searches it.
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static RecyclerView lookUpCat(MainActivity activity) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit)).setText("cat");
        RecyclerView list = activity.findViewById(R.id.translation_dict_list);
        // The list shows the entry's lines as far as the screen's layout pass gives it room.
        for (int i = 0; i < 600 && !textOf(list).contains("кошка"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return list;
    }

    /** The height in pixels of the part of the view that the screen shows. */
    private static int onScreen(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, so a hidden or
        // fully clipped view counts as 0.
        return view.isShown() && view.getGlobalVisibleRect(shown) ? shown.height() : 0;
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            // A TextView ends the recursion and contributes its text plus a newline. Any other
            // view that is not a group contributes nothing.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}

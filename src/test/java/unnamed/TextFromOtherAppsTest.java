/*
 * Feeds the app the intents other apps send (a shared text, app links, selected text, the system
 * translate action and a clipboard shortcut). It checks which activity the manifest routes each
 * one to and what that activity shows. Text intents first go through resolve, which requires
 * exactly one matching activity. They are then delivered to that activity, and each test waits for
 * "привет" to appear for the input "hello". The server starts once for the class, and its requests
 * and status are reset before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TranslationFragmentTest.waitFor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * Text other apps hand in: a shared text and an app link open the translation screen with the text
 * translated, the collections link opens the collections, the clipboard shortcut translates the clipboard; selected text
 * (and the system's translate action) opens the quick translation card, which hands the translation back.
 */
@RunWith(Start.HostRunner.class)
public class TextFromOtherAppsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /**
     * Before each test the recorded requests are cleared and the status set back to 200.
     */
    @Before
    public void reset() {
        LocalTranslateService.requests.clear();
        LocalTranslateService.status = 200;
    }

    @Test
    public void sharedTextIsTranslated() throws InterruptedException {
        // A plain-text ACTION_SEND with EXTRA_TEXT must resolve only to MainActivity.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        assertEquals(MainActivity.class.getName(), resolve(send));
        assertTranslated(send);
    }

    @Test
    public void appLinkIsTranslated() throws InterruptedException {
        // The link carries the text and the en-ru pair as query parameters. It is marked
        // BROWSABLE, as a link opened from a browser would be.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yandextranslate://?text=hello&lang=en-ru"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), resolve(link));
        assertTranslated(link);
    }

    /** The app's link to the collections opens the collections screen. */
    @Test
    public void collectionsLinkOpensTheCollections() {
        // A link with the path /collections and no text must leave a CollectionFragment in
        // fragment_holder once the main looper is idled.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yandextranslate:///collections"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof CollectionFragment);
    }

    /** A text shared to the running main screen (a new intent) lands in its input and is translated. */
    @Test
    public void textSharedToRunningScreenIsTranslated() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent hands the share to the activity that is already set up, rather than building a
        // new one.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"));
        ScrollableTextView translation = controller.get().findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("hello", ((EditText) controller.get().findViewById(R.id.edit)).getText().toString());
        assertEquals("привет", translation.getText());
    }

    @Test
    public void selectedTextComesBackTranslated() throws InterruptedException {
        // ACTION_PROCESS_TEXT with EXTRA_PROCESS_TEXT is what selected text arrives as; it must
        // resolve to QuickTrActivity.
        Intent select = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "hello");
        assertEquals(QuickTrActivity.class.getName(), resolve(select));
        QuickTrActivity quick = Robolectric.buildActivity(QuickTrActivity.class, select).setup().windowFocusChanged(true).get();
        waitFor(() -> "привет".equals(quick.getTrText()));
        // The translation shows in the result panel, under the labels of an editable selection.
        assertTrue(quick.translationTextView.isShown());
        assertEquals(quick.getString(R.string.quick_tr_status_recognized), quick.statusLabel.getText().toString());
        assertEquals(quick.getString(R.string.quick_tr_action_translate), quick.actionButton.getText().toString());

        // A tap on the status label must finish with RESULT_OK and put the translation in
        // EXTRA_PROCESS_TEXT of the result intent.
        quick.statusLabel.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(quick).getResultCode());
        assertEquals("привет", shadowOf(quick).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }

    @Test
    public void theSystemTranslateActionOpensTheQuickTranslationCard() throws InterruptedException {
        // ACTION_TRANSLATE carries the text in EXTRA_TEXT rather than in EXTRA_PROCESS_TEXT.
        Intent translate = new Intent(Intent.ACTION_TRANSLATE).putExtra(Intent.EXTRA_TEXT, "hello");
        assertEquals(QuickTrActivity.class.getName(), resolve(translate));
        QuickTrActivity quick = Robolectric.buildActivity(QuickTrActivity.class, translate).setup().windowFocusChanged(true).get();
        waitFor(() -> "привет".equals(quick.getTrText()));
        assertEquals("привет", quick.getTrText());
    }

    @Test
    public void theClipboardShortcutTranslatesTheClipboardOnceTheWindowHasFocus() throws InterruptedException {
        // The clipboard is filled before the activity starts. The intent names MainActivity by
        // class, with the clipboard action, and the window gets focus before the translation is
        // awaited.
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", "hello"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("ru.yandex.translate.TR_CLIPBOARD").setClass(app, MainActivity.class)).setup().windowFocusChanged(true).get();
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("hello", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
        assertEquals("привет", translation.getText());
    }

    private static String resolve(Intent intent) {
        // Queries the package manager with flags 0 and fails unless exactly one activity matches;
        // it returns that activity's class name.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }

    private static void assertTranslated(Intent intent) throws InterruptedException {
        // Builds MainActivity from the intent, waits until the translation view shows "привет",
        // then checks that the input holds "hello".
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("hello", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
        assertEquals("привет", translation.getText());
    }
}

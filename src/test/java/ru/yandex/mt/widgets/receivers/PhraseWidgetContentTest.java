/*
 * Drives phrase widgets end to end: each test registers a bound widget id with a size in dp, fires
 * the update broadcast at one receiver class, then alternates main-looper time with real sleeps
 * until the view built by the shadow widget manager shows an expected text. Each test starts with
 * WorkManager's singleton reset and the history_new table emptied, and ends with Glance session
 * work cancelled and the singleton reset again. A local service runs for the whole class. Two
 * tests render the widget into a PNG under target, and the history test follows a row's click into
 * the activity that the link resolves to.
 */
package ru.yandex.mt.widgets.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import unnamed.DatabaseManager;
import unnamed.LocalTranslateService;

/**
 * A placed phrase widget, updated as the launcher updates it, with Glance's session run as on a device (the app's
 * process name set): the plain receiver shows the history card, the dynamic-colour one the daily word card.
 */
@RunWith(Start.HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhraseWidgetContentTest {

    /**
     * Both fields are set afresh in placeWidgets before each test.
     */
    private Application app;
    private AppWidgetManager manager;

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for the class and stopped in stopServer after the last test.
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    @Before
    public void placeWidgets() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's main process as a device names it: WorkManager runs queued work (Glance's sessions) only there.
        app.getApplicationInfo().processName = app.getPackageName();
        // Must come after the process name is set, so that the next WorkManager.getInstance builds
        // its instance with it.
        newWorkManager();
        manager = AppWidgetManager.getInstance(app);
        // Each update builds the widget's view anew from its RemoteViews, so getViewFor returns
        // what the latest update laid out.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true);
        // No saved translations carry over from an earlier test.
        db().delete("history_new", null, null);
    }

    @After
    public void endSessions() throws Exception {
        // Waits on the cancel result, so no session from this test still runs when the next test's
        // application starts.
        WorkManager.getInstance(app).cancelAllWorkByTag("androidx.glance.session.SessionWorker").getResult().get();
        newWorkManager();
    }

    /** WorkManager outlives a test's app: the next use makes one for the app then running. */
    private static void newWorkManager() throws ReflectiveOperationException {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clears the delegated instance too, which getInstance would otherwise return before
        // looking at the default one.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void theHistoryCardShowsTheLatestSavedTranslations() throws Exception {
        // The timestamps 1, 2 and 3 make "house" the newest row; the assertion below expects the
        // rows newest first: house, cat, hello.
        save("hello", "привет", 1);
        save("cat", "кошка", 2);
        save("house", "дом", 3);
        place(7, PhraseWidgetReceiver.class, 275, 264);
        List<String> texts = update(7, PhraseWidgetReceiver.class, "house");
        // The update waited for "house", so the PNG shows the filled list.
        save(shadowOf(manager).getViewFor(7), "target/phrase-widget-history.png");
        assertEquals(List.of("History", "house", "дом", "cat", "кошка", "hello", "привет"), texts);
        // A row opens its translation in the app.
        View row = find(shadowOf(manager).getViewFor(7), "cat");
        // The click is set on a container above the text view, so the loop climbs parents until
        // one has a listener; it expects to find such an ancestor.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // The link carries the row's text, translation and both languages as query parameters.
        assertEquals("yandextranslatewidget://SHOW_HISTORY?source=cat&target=%D0%BA%D0%BE%D1%88%D0%BA%D0%B0&sourceLang=en&targetLang=ru", tap.getData().toString());
        // The system opens what the manifest's filters resolve the link to: the translation screen with the row's text, translated.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY);
        // setup takes the resolved activity through create, start and resume with the tap intent
        // as its launch intent.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), tap).setup();
        List<String> shown = new ArrayList<>();
        // Up to 200 rounds of 100 ms of looper time plus 50 ms of real sleep, which lets work on
        // other threads move on. Texts are gathered afresh each round until the translation
        // appears.
        for (int i = 0; i < 200 && !shown.contains("привет"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shown.clear();
            collect(screen.get().getWindow().getDecorView(), shown);
        }
        // Drains the callbacks posted while the activity is torn down before the database is
        // touched again.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // Only the first four texts are compared; anything after them isn't checked.
        assertEquals(List.of("English", "Russian", "cat", "привет"), shown.subList(0, 4));

        db().delete("history_new", null, null);
        // With the table emptied, the same widget id shows its empty state on the next update.
        assertEquals(List.of("History", "History is empty"), update(7, PhraseWidgetReceiver.class, "History is empty"));
    }

    @Test
    public void aWidgetTooSmallForCardsAsksToBeLarger() throws Exception {
        // At 110 by 40 dp the widget is smaller than the other tests' 275 by 264.
        place(8, PhraseSmallWidgetReceiver.class, 110, 40);
        assertEquals(List.of("Make the widget larger"), update(8, PhraseSmallWidgetReceiver.class, "Make the widget larger"));
    }

    @Test
    public void theDailyWordCardShowsThatNoWordCameYet() throws Exception {
        place(9, PhraseDynamicColorsWidgetReceiver.class, 275, 264);
        List<String> texts = update(9, PhraseDynamicColorsWidgetReceiver.class, "No word of the day yet");
        save(shadowOf(manager).getViewFor(9), "target/phrase-widget-daily-word.png");
        assertEquals(List.of("Word of the day", "No word of the day yet"), texts);
    }

    /**
     * Sets the minimum and maximum of each dimension to the same value, so the widget has one
     * exact size in dp.
     */
    private void place(int id, Class<? extends BroadcastReceiver> receiver, int widthDp, int heightDp) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, receiver);
        shadowOf(manager).addBoundWidget(id, info);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        manager.updateAppWidgetOptions(id, options);
    }

    /** Sends the launcher's update and waits until the widget's view shows [expected]; gives the shown texts. */
    private List<String> update(int id, Class<? extends BroadcastReceiver> receiver, String expected) throws Exception {
        // Robolectric hands a broadcast to every receiver of its action: the system hands it to the named one only.
        BroadcastReceiver named = receiver.getDeclaredConstructor().newInstance();
        // Arguments: result code 0, no data or extras, a component broadcast, neither ordered nor
        // sticky, no token, user 0, no flags. A receiver that calls goAsync gets this object to
        // finish instead of null.
        named.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_COMPONENT,
                false, false, null, 0, 0));
        // Called directly on the one instance, with an explicit class and an array holding only
        // this widget id.
        named.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        List<String> texts = new ArrayList<>();
        // At most 100 rounds, about 5 s of real sleep. If the expected text never shows, the last
        // texts gathered are returned and the caller's assertion fails on them.
        for (int i = 0; i < 100 && !texts.contains(expected); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            texts.clear();
            collect(shadowOf(manager).getViewFor(id), texts);
        }
        return texts;
    }

    /**
     * Depth-first with each parent before its children, in child index order. A null or
     * non-visible view is skipped along with its whole subtree, and empty texts are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given one exactly, or null if
     * none does. contentEquals also compares styled CharSequence text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SQLiteDatabase db() {
        // Every call goes back to DatabaseManager's shared helper for the writable database, so
        // test inserts and deletes hit the same database the widgets read.
        return DatabaseManager.getInstance().dbHelper.getWritableDatabase();
    }

    /**
     * Inserts one history row with en as source and ru as target; the timestamp alone decides its
     * order among rows.
     */
    private static void save(String text, String translation, double timestamp) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("source_lang", "en");
        values.put("target_lang", "ru");
        values.put("translation", translation);
        values.put("creation_timestamp", timestamp);
        db().insert("history_new", null, values);
    }

    /** The widget's view as the launcher shows it: in a frame of the widget's size, laid out and drawn. */
    private void save(View view, String path) throws Exception {
        FrameLayout frame = new FrameLayout(app);
        // A view that already has a parent can't be added to another, so it is detached from the
        // widget host's parent first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.addView(view);
        float density = app.getResources().getDisplayMetrics().density;
        // The dp size of the placed widgets converted to px; at density 2, for example, 275 × 264
        // dp becomes 550 × 528 px.
        int width = Math.round(275 * density);
        int height = Math.round(264 * density);
        frame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output. The
            // path is relative to the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

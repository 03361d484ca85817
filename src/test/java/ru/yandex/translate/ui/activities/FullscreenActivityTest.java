/*
 * Checks the fullscreen text screen from two sides. The first test drives it as the main screen's
 * translation menu does: it posts a fragment result, follows the intent that starts, and builds
 * the activity from it. The second builds the intent directly and lays the text view out in a
 * small fixed box. Both read the shown text back from the fullscreen_text view.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.translate.common.old.ui.AutoSizeTextViewExt;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.SuggestAction;
import unnamed.TranslationMeta;

@RunWith(Start.HostRunner.class)
public class FullscreenActivityTest {

    @Test
    public void theMenusFullscreenActionShowsTheTextBig() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // What the translation menu sends for its fullscreen item.
        Bundle result = new Bundle();
        // The padding blanks and the run of blank and tab-only lines between the words are
        // expected to collapse, so "  Hello\n\n \t\nworld " must come out as "Hello\nworld" in the
        // assertion below.
        result.putParcelable("action", new SuggestAction("  Hello\n\n \t\nworld ", new TranslationMeta(1, 0, 0)));
        main.getSupportFragmentManager().setFragmentResult("translation_menu_request", result);
        // Drains the main looper so the posted fragment result is delivered and its activity start
        // recorded before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), started.getComponent().getClassName());
        FullscreenActivity fullscreen = Robolectric.buildActivity(FullscreenActivity.class, started).setup().get();
        TextView text = fullscreen.findViewById(R.id.fullscreen_text);
        assertEquals("Hello\nworld", text.getText().toString());
    }

    @Test
    public void aLongTextWithAnEndEllipsisAndNoLineLimitIsKeptWhole() {
        String text = "one two three four five six seven eight nine ten eleven twelve thirteen fourteen";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullscreenActivity.class).putExtra("fullscreen_text", text);
        FullscreenActivity fullscreen = Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
        AutoSizeTextViewExt view = fullscreen.findViewById(R.id.fullscreen_text);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // A box of 200 by 40 pixels is far too small for these fourteen words, so an ellipsizing
        // view would cut them; the assertion requires the view's text to remain the full string.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 40);
        assertEquals(text, view.getText().toString());
    }
}

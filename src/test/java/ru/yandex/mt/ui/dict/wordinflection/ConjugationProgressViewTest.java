/*
 * Measures ConjugationProgressView holding one ProgressTick, first under an exact width of 300 and
 * then under an at-most width of 200, with unspecified height both times. It checks that the
 * measured width equals the offered size in both modes.
 */
package ru.yandex.mt.ui.dict.wordinflection;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import unnamed.ProgressTick;

@RunWith(Start.HostRunner.class)
public class ConjugationProgressViewTest {

    @Test
    public void theViewTakesTheWidthItsParentGives() {
        ConjugationProgressView view = new ConjugationProgressView(RuntimeEnvironment.getApplication(), null);
        view.items = Collections.singletonList(new ProgressTick("now", 50));
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(300, view.getMeasuredWidth());

        // AT_MOST offers only a cap, yet the view still takes all of it, 200 px.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(200, view.getMeasuredWidth());
    }
}

/*
 * Checks that lowering BoundedFrameLayout's max width, after it was measured and laid out at 500
 * pixels, caps the next exact 500-pixel measurement at 300.
 */
package ru.yandex.translate.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundedFrameLayoutTest {

    @Test
    public void setMaxWidthOnLaidOutViewAppliesNewCap() {
        BoundedFrameLayout view = new BoundedFrameLayout(RuntimeEnvironment.getApplication());
        int spec = MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 500, 500);

        view.setMaxWidth(300);
        // Measures again only if setMaxWidth requested a layout; without that request the measured
        // width stays 500 and the assertion fails.
        if (view.isLayoutRequested()) {
            view.measure(spec, spec);
        }
        assertEquals(300, view.getMeasuredWidth());
    }
}

/*
 * Checks that BorderFrameLayout marks itself dirty when its border color changes after a draw. The
 * view is built with a lambda that passes the width and height specs unchanged in a MeasureSpecs
 * holder.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BorderFrameLayoutTest {

    @Test
    public void setColorRedrawsTheBorder() {
        BorderFrameLayout view = new BorderFrameLayout(RuntimeEnvironment.getApplication(), new DensityUtils2(),
                (w, h) -> {
                    MeasureSpecs specs = new MeasureSpecs();
                    specs.widthMeasureSpec = w;
                    specs.heightMeasureSpec = h;
                    return specs;
                });
        view.layout(0, 0, 50, 50);
        // Drawing once into a 50 by 50 bitmap clears the dirty flag, so the later check sees only
        // what setColor did.
        view.draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        assertFalse(view.isDirty());

        view.setColor(0xFF00FF00);
        assertTrue(view.isDirty());
    }
}

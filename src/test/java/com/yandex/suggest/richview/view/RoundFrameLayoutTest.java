/*
 * Draws the round icon layout into a bitmap under Robolectric's native graphics. It then reads two
 * pixels: the red centre must stay red and the top-left corner must stay transparent.
 */
package com.yandex.suggest.richview.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundFrameLayoutTest {

    /** The round icon of a horizontal suggest row is drawn as a circle: its corners stay clear. */
    @Test
    public void roundIconClipsItsCorners() {
        Context context = RuntimeEnvironment.getApplication();
        // Passing a parent with attachToRoot false keeps the layout params from the XML, so their
        // fixed width can be read.
        View icon = LayoutInflater.from(context).inflate(R.layout.suggest_richview_round_item_icon, new FrameLayout(context), false);
        icon.findViewById(R.id.suggest_richview_horizontal_group_item_icon).setBackgroundColor(Color.RED);
        // Both sides use the layout's fixed width, so the icon is measured and laid out as a
        // square of that size.
        int size = icon.getLayoutParams().width;
        int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        icon.measure(spec, spec);
        icon.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The view must be measured and laid out first. Without that it has no size and draws
        // nothing into the bitmap.
        icon.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(size / 2, size / 2));
        // The corner pixel lies outside the circle that fits the square, so it stays transparent
        // only if the drawing is clipped.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
    }
}

/*
 * Three microphone views, this package's MtDialogMicrophoneView, MicrophoneView and a same-named
 * view from another package, are each checked the same way. Each view gets two plain children and
 * draws one frame onto a small bitmap canvas that counts drawCircle calls instead of drawing, and
 * the count must be three.
 */
package ru.yandex.mt.tr_dialog_mode.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.mt.tr_dialog_mode.MicrophoneView;

/** The dialogue microphones' circles: one frame draws each of the three circles once, whatever the children. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MtDialogMicrophoneViewTest {

    @Test
    public void oneFrameDrawsThreeCirclesWithThreeChildren() {
        Context context = RuntimeEnvironment.getApplication();

        MicrophoneView mic = new MicrophoneView(context, null);
        mic.beginPulse();
        assertEquals(3, circlesInOneFrame(mic));

        MtDialogMicrophoneView view = new MtDialogMicrophoneView(context, null);
        view.circle1Radius = 100;
        assertEquals(3, circlesInOneFrame(view));
        // One frame also shrinks circle1Radius by animationStep, so if the step were 4, the radius
        // set to 100 would read 96 afterwards.
        assertEquals(100 - view.animationStep, view.circle1Radius);

        ru.yandex.mt.translate.dialog.mode.views.MtDialogMicrophoneView other =
                new ru.yandex.mt.translate.dialog.mode.views.MtDialogMicrophoneView(context, null);
        other.waveRadius = 100;
        assertEquals(3, circlesInOneFrame(other));
    }

    private static int circlesInOneFrame(ViewGroup view) {
        // Two children make any per-child circle drawing show up as a count above three.
        view.addView(new View(view.getContext()));
        view.addView(new View(view.getContext()));
        // A one-element array holds the counter because the anonymous Canvas may only capture
        // effectively final locals.
        int[] circles = {0};
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles[0]++;
            }
        });
        return circles[0];
    }
}

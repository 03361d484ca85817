package ru.yandex.mt.translate.ocr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.view.View.MeasureSpec;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.Start;
import unnamed.OcrResourceIds;

@RunWith(Start.HostRunner.class)
public class OcrBottomBarTest {

    @Test
    public void thePulseRepeatsWhileCapturingAndTheSpinnerGoesWhenItStops() {
        // Frames come only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        OcrBottomBar bar = new OcrBottomBar(RuntimeEnvironment.getApplication());
        bar.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 200);
        View spinner = bar.findViewById(OcrResourceIds.mt_ocr_bottom_bar_spinner);
        Animatable pulse = (Animatable) ((MtUiControlView) bar.getCaptureButton()).iconView.getDrawable();

        bar.setCapturing(true);
        // Drawn in software, the pulse runs on this thread.
        bar.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        pass(3000);
        assertTrue(pulse.isRunning());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // The pulse under way ends on its own, and no other starts.
        bar.setCapturing(false);
        pass(3000);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** Moves the clock on a frame at a time, so each animation sees every frame. */
    private static void pass(int millis) {
        for (int i = 0; i < millis; i += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * A picked image (the intent FlowNavigator.openPhotoRecognize builds) opens the photo screen: it builds its graph and its
 * OCR dependencies, shows the photo view and, once the view is laid out, loads the image into it. Recognition itself
 * does not run here (the recognition session's OCR service is not known). Back closes the screen, and taking the
 * photo view down releases its result dialog.
 */
@RunWith(Start.HostRunner.class)
public class PhotoRecognizeActivityTest {

    @Test
    public void pickedImageShowsInThePhotoView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, PhotoRecognizeActivity.class);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        intent.putExtra("fromCamera", false);
        intent.setAction(Intent.ACTION_SEND);

        PhotoRecognizeActivity activity = Robolectric.buildActivity(PhotoRecognizeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        OcrViewModel photoView = activity.getViewModel();
        assertSame(activity.fragmentHolder.getValue(), photoView.getParent());
        assertTrue(photoView.isShown());
        assertNotNull(photoView.layoutComponent);
        // The image loads off the main thread.
        for (int i = 0; i < 300 && photoView.getImageBitmap() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(40, photoView.getImageBitmap().getWidth());
        assertEquals(30, photoView.getImageBitmap().getHeight());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Taking the photo view down (as leaving does) releases the result dialog's presenter (a
        // ChatSessionController) without a throw.
        ((ViewGroup) photoView.getParent()).removeView(photoView);
    }
}

/*
 * Tests the camera screen's gallery flow against the local translate service, started once for the
 * class. cameraScreen gives the app a camera feature and permission, then builds
 * CameraOpenActivity. pick taps the gallery button, checks the picker intent, hands back the given
 * result and returns the screen's photo view. The tests poll with CollectionsManageTest.waitFor
 * and then check the shown bitmap, the translations, the state after a cancel, and the camera
 * presenter's registration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OcrScreensTest.close;
import static unnamed.OcrScreensTest.image;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * The camera screen's gallery button: it opens an image picker; a picked image replaces the camera with the photo
 * view, which loads that image (scaled to fit the view) and recognizes it (the local recognition service knows it
 * not: 3; a picture it knows shows its text translated), and shows it again on a turned screen; an unreadable file of no image type is a FORMAT error (2); a cancelled pick
 * keeps the camera and shows the hint.
 */
@RunWith(Start.HostRunner.class)
public class CameraGalleryTest {

    @BeforeClass
    public static void startServices() throws Exception {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServices() {
        LocalTranslateService.stop();
    }

    @Test
    public void pickedImageShowsInThePhotoViewScaledToIt() throws Exception {
        ActivityController<CameraOpenActivity> screen = cameraScreen();
        // 2000 by 1500 is a 4:3 image; whatever size the view shows it at must fit inside the view
        // and keep that ratio.
        OcrViewModel photoView = pick(screen.get(), Activity.RESULT_OK, image("huge.png", 2000, 1500));
        // The wait ends once the layout component exists and its result state holds an IntKey3.
        CollectionsManageTest.waitFor(() -> photoView.layoutComponent != null
                && photoView.layoutComponent.resultState.getValue() instanceof IntKey3);
        assertEquals(new IntKey3(3), photoView.layoutComponent.resultState.getValue());
        Bitmap shown = photoView.getImageBitmap();
        assertTrue(shown.getWidth() <= photoView.getImageWidth() && shown.getHeight() <= photoView.getImageHeight());
        // 4/3 is about 1.333, so width over height from about 1.313 to 1.353 passes.
        assertEquals(4f / 3f, (float) shown.getWidth() / shown.getHeight(), 0.02f);
        close(screen);
    }

    /** A picked picture's text is shown translated, and again on a turned screen. */
    @Test
    public void turnedScreenShowsThePickedImageAgain() throws Exception {
        // Puts a recognition answer into the local service before the picture is picked.
        LocalTranslateService.ocrAnswers.put(40, LocalTranslateService.ocrAnswer("EXIT"));
        ActivityController<CameraOpenActivity> screen = cameraScreen();
        OcrViewModel first = pick(screen.get(), Activity.RESULT_OK, image("kept.png", 40, 30));
        CollectionsManageTest.waitFor(() -> first.layoutComponent != null && PhotoRecognizeActivityTest.ended(first));
        assertEquals(List.of("EXIT: ВЫХОД"), PhotoRecognizeActivityTest.shownTranslations(first));
        // Recreating rebuilds the activity as a turned screen does; the photo view is then read
        // afresh from the screen's view model.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        OcrViewModel photoView = (OcrViewModel) screen.get().getViewModel().reporter;
        // Waits until the new photo view is attached, laid out, holds its bitmap and has finished
        // recognizing.
        CollectionsManageTest.waitFor(() -> photoView.getParent() != null && photoView.layoutComponent != null
                && photoView.getImageBitmap() != null && PhotoRecognizeActivityTest.ended(photoView));
        // 40 is the picked image's own width, so the picture is shown again at that width.
        assertEquals(40, photoView.getImageBitmap().getWidth());
        assertEquals(List.of("EXIT: ВЫХОД"), PhotoRecognizeActivityTest.shownTranslations(photoView));
        close(screen);
    }

    @Test
    public void cancelledPickKeepsTheCameraAndHints() throws Exception {
        ActivityController<CameraOpenActivity> screen = cameraScreen();
        CameraOpenActivity activity = screen.get();
        pick(activity, Activity.RESULT_CANCELED, null);
        OcrScreen ocrScreen = activity.getViewModel();
        // After a cancel, the shared lazy state is still the idle state and the photo view was
        // never attached to a parent.
        assertSame(IdleState.INSTANCE, ((SharedLazyHolder) ocrScreen.stateHolder.getValue()).lazyValue.getValue());
        assertNull(ocrScreen.reporter.getParent());
        assertEquals(activity.getString(R.string.error_ocr_image_load),
                ocrScreen.ocrView.captureHintPopup.messageView.getText().toString());
        close(screen);
    }

    /** A picked image ends the camera's presenter: the screen going away and back starts it no more. */
    @Test
    public void pickedImageEndsTheCameraPresenterForGood() throws Exception {
        ActivityController<CameraOpenActivity> screen = cameraScreen();
        RealtimeOcrPresenter presenter = screen.get().getViewModel().ocrView.getPresenter();
        // The controller's view serves as a registry; while the camera runs, the presenter's
        // controller is listed in it.
        ItemRegistryBase packages = (ItemRegistryBase) presenter.controller.view;
        assertTrue(packages.getItems().contains(presenter.controller));
        OcrViewModel photoView = pick(screen.get(), Activity.RESULT_OK, image("ended.png", 24, 18));
        CollectionsManageTest.waitFor(() -> photoView.layoutComponent != null && PhotoRecognizeActivityTest.ended(photoView));
        // After this full stop-and-restart cycle, the controller must still be absent from the
        // registry.
        screen.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(packages.getItems().contains(presenter.controller));
        close(screen);
    }

    /** Taps the gallery button (a second after the screen opened), checks the picker asked for and answers it. */
    private static OcrViewModel pick(CameraOpenActivity activity, int result, Uri picked) {
        // Advances the fake clock two seconds, past the one second the button needs after the
        // screen opened.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.ocr_bottom_bar_secondary).performClick();
        // The picker is started for a result, so the request comes from the for-result queue; null
        // here means the tap started nothing.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals("image/*", asked.intent.getType());
        // RESULT_CANCELED is delivered with no data intent; otherwise the picked URI goes in the
        // result's data.
        shadowOf(activity).receiveResult(asked.intent, result, picked == null ? null : new Intent().setData(picked));
        ShadowLooper.idleMainLooper();
        return (OcrViewModel) activity.getViewModel().reporter;
    }

    private static ActivityController<CameraOpenActivity> cameraScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the device as having a camera and grants the camera permission before the activity
        // is built, so its setup sees both.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraOpenActivity> screen = Robolectric.buildActivity(CameraOpenActivity.class).setup();
        // Drains work posted during setup, so the screen is settled before a test taps it.
        ShadowLooper.idleMainLooper();
        return screen;
    }
}

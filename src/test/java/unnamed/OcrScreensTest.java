package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.activities.CardLearnActivityTest;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * The camera and photo screens' start paths and error paths. The photo screen: a shared image without a stream or with
 * a missing file ends in a LOAD error (1) with no image; a permission answer loads the image again; a new intent and a
 * recreated screen show their image; a language picked from the target name's sheet turns the pair around. The camera
 * screen: a refused camera permission shows the error view asking for it, whose Retry asks again; allowed later, the
 * error goes. The translation screen's camera button asks for the camera permission: refused, it says so; allowed, the
 * camera screen opens; the launcher's camera shortcut opens it. A link with an image address (ocr_image_url) whose
 * download fails says the image could not be opened.
 */
@RunWith(Start.HostRunner.class)
public class OcrScreensTest {

    @BeforeClass
    public static void startServices() throws Exception {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServices() {
        LocalTranslateService.stop();
    }

    @Test
    public void sharedImageWithoutAStreamEndsInALoadError() throws Exception {
        ActivityController<PhotoRecognizeActivity> screen = photoScreen(null);
        OcrViewModel photoView = screen.get().getViewModel();
        assertEquals(new OcrErrorState(1), photoView.layoutComponent.resultState.getValue());
        assertNull(photoView.getImageBitmap());
        close(screen);
    }

    /** A missing image file fails to load (LOAD, 1); once a permission answer comes, the screen loads it again. */
    @Test
    public void missingImageIsALoadErrorAndAPermissionAnswerLoadsItAgain() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "late.png");
        file.delete();
        ActivityController<PhotoRecognizeActivity> screen = photoScreen(Uri.fromFile(file));
        OcrViewModel photoView = screen.get().getViewModel();
        assertEquals(new OcrErrorState(1), photoView.layoutComponent.resultState.getValue());
        assertNull(photoView.getImageBitmap());

        image("late.png", 40, 30);
        screen.get().onRequestPermissionsResult(3, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The image loads; the recognition service knows it not (3), as in PhotoRecognizeActivityTest.
        CollectionsManageTest.waitFor(() -> photoView.layoutComponent.resultState.getValue() instanceof IntKey3);
        assertEquals(40, photoView.getImageBitmap().getWidth());
        close(screen);
    }

    @Test
    public void newIntentShowsItsImage() throws Exception {
        ActivityController<PhotoRecognizeActivity> screen = photoScreen(image("first.png", 40, 30));
        OcrViewModel photoView = screen.get().getViewModel();
        screen.newIntent(send(image("second.png", 20, 10)));
        CollectionsManageTest.waitFor(() -> photoView.getImageBitmap() != null && photoView.getImageBitmap().getWidth() == 20);
        assertEquals(10, photoView.getImageBitmap().getHeight());
        close(screen);
    }

    @Test
    public void recreatedPhotoScreenShowsItsImageAgain() throws Exception {
        ActivityController<PhotoRecognizeActivity> screen = photoScreen(image("turned.png", 40, 30));
        screen.recreate();
        OcrViewModel photoView = screen.get().getViewModel();
        CollectionsManageTest.waitFor(() -> photoView.layoutComponent != null && photoView.getImageBitmap() != null);
        assertEquals(40, photoView.getImageBitmap().getWidth());
        close(screen);
    }

    /** The target name opens the language sheet; the source language picked as the target turns the pair around. */
    @Test
    public void languagePickedFromTheTargetNameTurnsThePairAround() throws Exception {
        ActivityController<PhotoRecognizeActivity> screen = photoScreen(image("pair.png", 40, 30));
        PhotoRecognizeActivity activity = screen.get();
        OcrFeedbackView controls = activity.getViewModel().layoutComponent;
        ViewHolderFactory2 store = ((ModelHolder3) ((TranslateComponent) activity.getComponent().appComponent).modelHolderProvider.get()).store;
        ActionParams pair = controls.translationRepo.controller.recognitionCache.current();
        String source = (String) controls.textA.getValue();
        String target = (String) controls.textB.getValue();
        try {
            PhotoRecognizeActivityTest.tap(controls, target);
            TranslationFragmentLanguagesTest.idle();
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("language_select_dialog");
            TranslationFragmentLanguagesTest.click(sheet, source);
            CollectionsManageTest.waitFor(() -> target.equals(controls.textA.getValue()) && controls.resultState.getValue() instanceof IntKey3);

            ActionParams turned = controls.translationRepo.controller.recognitionCache.current();
            assertEquals(pair.getTargetCode(), turned.getSourceCode());
            assertEquals(pair.getSourceCode(), turned.getTargetCode());
            assertEquals(source, controls.textB.getValue());
        } finally {
            store.update(pair);
            close(screen);
        }
    }

    /**
     * The camera screen told of a refused camera permission shows it (with Retry, which asks for it again);
     * allowed later, the error goes and capture works again.
     */
    @Test
    public void refusedCameraPermissionShowsTheErrorThatAsksAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraOpenActivity> screen = Robolectric.buildActivity(CameraOpenActivity.class).setup();
        CameraOpenActivity activity = screen.get();
        ShadowLooper.idleMainLooper();

        activity.onRequestPermissionsResult(OcrRetryAction.CAMERA_PERMISSION_REQUEST, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        RealtimeOcrErrorViewImpl error = (RealtimeOcrErrorViewImpl) activity.getViewModel().ocrView.getErrorView();
        assertTrue(error.shown);
        assertEquals(activity.getString(R.string.permission_camera), ((TextView) error.summaryView.getValue()).getText().toString());
        Button retry = (Button) error.actionButton.getValue();
        assertEquals(View.VISIBLE, retry.getVisibility());

        RealtimeOcrView ocrView = activity.getViewModel().ocrView;
        assertFalse(ocrView.bottomBar.getCaptureButton().isEnabled());

        retry.performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Allowed now: the error goes and the capture button works again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(OcrRetryAction.CAMERA_PERMISSION_REQUEST, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertFalse(error.shown);
        assertTrue(ocrView.bottomBar.getCaptureButton().isEnabled());
        close(screen);
    }

    /** Without the permission the camera button asks for it; refused, the translation screen says so. */
    @Test
    public void cameraButtonRefusedThePermissionSaysSo() {
        ActivityController<MainActivity> main = askForTheCamera();
        MainActivity activity = main.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        TranslationFragment translation = (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertEquals(activity.getString(R.string.permission_camera),
                ((MessageState) ((MessageController) translation.permissionSnackbar.getValue()).messageState.getValue()).text);
        assertNull(startedScreen(activity));
        close(main);
    }

    /** Allowed when asked, the camera screen opens. */
    @Test
    public void cameraButtonOpensTheCameraOnceThePermissionIsAllowed() {
        ActivityController<MainActivity> main = askForTheCamera();
        MainActivity activity = main.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(CameraOpenActivity.class.getName(), startedScreen(activity).getComponent().getClassName());
        close(main);
    }

    /** Opens the main screen on a device with a camera but without the permission and taps the camera button. */
    private static ActivityController<MainActivity> askForTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.camera_button).performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions);
        return main;
    }

    @Test
    public void cameraShortcutOpensTheCameraScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, CardLearnActivityTest.shortcutIntent("camera")).setup();
        // The camera opens once the offline packages have loaded (the presenter's pending retry).
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(main.get()).getNextStartedActivity();
        }
        assertEquals(CameraOpenActivity.class.getName(), started.getComponent().getClassName());
        close(main);
    }

    @Test
    public void failedImageDownloadSaysTheImageCouldNotBeOpened() throws Exception {
        Object[] shown = openImageLink(404, "gone".getBytes());
        assertNull(shown[0]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ocr_image_failed), shown[1]);
    }

    /**
     * Opens the main screen on a link whose ocr_image_url names an image a loopback server answers with the status and
     * body; gives the screen started (or null) and the message the translation screen shows (or null).
     */
    private static Object[] openImageLink(int status, byte[] body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/image", exchange -> {
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/image";
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yandextranslate://?ocr_image_url=" + Uri.encode(address)))
                    .setClass(app, MainActivity.class);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
            TranslationFragment translation = (TranslationFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
            Intent started = null;
            String message = null;
            for (int i = 0; i < 200 && started == null && message == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                started = startedScreen(main.get());
                MultiRoleHelper tooltip = translation.tooltipController.tooltip;
                if (tooltip != null) {
                    message = ((MessageState) ((MessageController) tooltip.primary).messageState.getValue()).text;
                }
            }
            close(main);
            return new Object[] {started, message};
        } finally {
            server.stop(0);
        }
    }

    /** The next screen of the app the activity started, passing over other starts (the permission requests). */
    private static Intent startedScreen(android.app.Activity activity) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    private static Intent send(Uri stream) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoRecognizeActivity.class);
        intent.setType("image/*");
        if (stream != null) {
            intent.putExtra(Intent.EXTRA_STREAM, stream);
        }
        intent.putExtra("fromCamera", false);
        intent.setAction(Intent.ACTION_SEND);
        return intent;
    }

    /** Opens the photo screen on a shared image (stream may be null) and waits until its first pass has ended. */
    private static ActivityController<PhotoRecognizeActivity> photoScreen(Uri stream) throws Exception {
        ActivityController<PhotoRecognizeActivity> screen = Robolectric.buildActivity(PhotoRecognizeActivity.class, send(stream)).setup();
        OcrViewModel photoView = screen.get().getViewModel();
        CollectionsManageTest.waitFor(() -> photoView.layoutComponent != null
                && (photoView.layoutComponent.resultState.getValue() instanceof IntKey3
                || photoView.layoutComponent.resultState.getValue() instanceof OcrErrorState));
        return screen;
    }

    static Uri image(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Closes a screen (Compose stops drawing for later classes if one stays up). */
    static void close(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

}

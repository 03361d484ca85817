package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The translation screen's camera button opens the camera (OCR) screen, which builds its graph and, while idle, shows the
 * camera view. The screen is not made visible: attaching the camera view runs RealtimeOcrView.initViews, whose injected
 * parts (view config, the view's ComponentGraph) nothing in the tree fills.
 */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentCameraTest {

    @Test
    public void cameraButtonOpensTheCameraScreen() {
        grantCamera();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.camera_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraOpenActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void idleCameraScreenShowsTheCameraView() {
        grantCamera();
        CameraOpenActivity activity = Robolectric.buildActivity(CameraOpenActivity.class).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        OcrScreen screen = activity.getViewModel();
        assertNotNull(screen.screen.accountState.get());
        assertEquals(1, screen.root.getChildCount());
        assertTrue(screen.root.getChildAt(0) instanceof InjectedRealtimeOcrView);
    }

    private static void grantCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }
}

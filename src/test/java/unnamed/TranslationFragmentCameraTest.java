package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The translation screen's camera button and the bottom navigation's open the camera (OCR) screen, which builds its graph
 * and shows the camera view. Made visible, the camera view builds its views and presenter (RealtimeOcrView.initViews) and, once laid
 * out, the presenter starts: the language bar shows the app's language pair. Robolectric has no camera preview, so the
 * camera never opens and the screen stays idle. Its download popup closes. A language bar label opens the language sheet;
 * the picked language is stored and the bar shows it. Back from the idle screen closes it.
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

        // The bottom navigation's camera button opens it too.
        MainScreenNavigatorTest.click(activity, BottomNavigationButton.CAMERA);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraOpenActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void visibleCameraScreenShowsTheLanguagePair() {
        grantCamera();
        CameraOpenActivity activity = Robolectric.buildActivity(CameraOpenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        OcrScreen screen = activity.getViewModel();
        assertNotNull(screen.screen.accountState.get());
        assertEquals(1, screen.root.getChildCount());
        assertTrue(screen.root.getChildAt(0) instanceof InjectedRealtimeOcrView);
        assertTrue(screen.ocrView.getReadyHandler().visible);
        // The language bar shows the app's language pair.
        ActionParams pair = ((ModelHolder3) ((TranslateComponent) activity.getNavigator().appComponent).modelHolderProvider.get()).languagePair.getValue();
        TextView source = activity.findViewById(R.id.mt_ocr_lang_bar_source_label);
        TextView target = activity.findViewById(R.id.mt_ocr_lang_bar_target_label);
        assertEquals(TextUtils3.capitalize(pair.source.displayName()), source.getText().toString());
        assertEquals(TextUtils3.capitalize(pair.target.displayName()), target.getText().toString());

        // The download popup's close button hides it through the view's presenter.
        RealtimeOcrPopupViewImpl popup = (RealtimeOcrPopupViewImpl) ((RealtimeOcrView) screen.root.getChildAt(0)).getDownloadPopup();
        popup.showLoading();
        popup.findViewById(R.id.mt_realtime_ocr_popup_close).performClick();
        assertEquals(3, popup.getState());
    }

    @Test
    public void languagePickedInTheSheetIsStored() {
        grantCamera();
        CameraOpenActivity activity = Robolectric.buildActivity(CameraOpenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewHolderFactory2 store = ((ModelHolder3) ((TranslateComponent) activity.getNavigator().appComponent).modelHolderProvider.get()).store;
        ActionParams pairBefore = store.getCurrent();
        // The sheet reports its opening on the way (with the implicit location).
        activity.findViewById(R.id.mt_ocr_lang_bar_target_label).performClick();
        TranslationFragmentLanguagesTest.idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("language_select_dialog");
        // The source language picked as the target turns the pair around.
        TranslationFragmentLanguagesTest.click(sheet, TextUtils3.capitalize(pairBefore.source.displayName()));
        TranslationFragmentLanguagesTest.idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("language_select_dialog"));
        assertEquals(pairBefore.target.code, store.getCurrent().source.code);
        assertEquals(pairBefore.source.code, store.getCurrent().target.code);
        // The language bar follows the new pair.
        assertEquals(TextUtils3.capitalize(pairBefore.target.displayName()),
                ((TextView) activity.findViewById(R.id.mt_ocr_lang_bar_source_label)).getText().toString());
        assertEquals(TextUtils3.capitalize(pairBefore.source.displayName()),
                ((TextView) activity.findViewById(R.id.mt_ocr_lang_bar_target_label)).getText().toString());
    }

    @Test
    public void backFromTheIdleCameraScreenFinishesIt() {
        grantCamera();
        CameraOpenActivity activity = Robolectric.buildActivity(CameraOpenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The bottom bar starts expanded (realtime mode) and no result is shown, so back closes the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    private static void grantCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }
}

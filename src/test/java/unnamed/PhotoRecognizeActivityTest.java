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

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.FeedbackActivity;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * A picked image (the intent FlowNavigator.openPhotoRecognize builds) opens the photo screen: it builds its graph and its
 * OCR dependencies, shows the photo view and, once the view is laid out, loads the image into it and recognizes it
 * with the local recognition service: two pictures show their text translated, one of no text says so (9), and one the
 * service fails on ends in error 3. Back closes the screen, and taking the
 * photo view down releases its result dialog. The controls over the image (OcrResultControls) are tapped as the
 * user taps them: swap, original/translation, recognize, retake and feedback.
 */
@RunWith(Start.HostRunner.class)
public class PhotoRecognizeActivityTest {

    @BeforeClass
    public static void startServices() throws Exception {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServices() {
        LocalTranslateService.stop();
    }

    @Test
    public void pickedImageShowsInThePhotoView() throws Exception {
        PhotoRecognizeActivity activity = open();
        OcrViewModel photoView = activity.getViewModel();
        assertSame(activity.fragmentHolder.getValue(), photoView.getParent());
        assertTrue(photoView.isShown());
        assertNotNull(photoView.layoutComponent);
        assertEquals(40, photoView.getImageBitmap().getWidth());
        assertEquals(30, photoView.getImageBitmap().getHeight());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Taking the photo view down (as leaving does) releases the result dialog's presenter (a
        // ChatSessionController) without a throw.
        ((ViewGroup) photoView.getParent()).removeView(photoView);
    }

    /**
     * Each picture's recognized boxes (as the recognition service answers for it) are drawn over it with their
     * translation (the block's boxes go to the translation service as one text); a picture of no text says so.
     */
    @Test
    public void sharedPicturesShowTheirTextTranslated() throws Exception {
        // Widths the other tests' pictures (40) do not have: the service knows those not.
        LocalTranslateService.ocrAnswers.put(70, LocalTranslateService.ocrAnswer("STOP", "EXIT"));
        LocalTranslateService.ocrAnswers.put(60, LocalTranslateService.ocrAnswer("OPEN"));
        LocalTranslateService.ocrAnswers.put(50, LocalTranslateService.ocrAnswer());
        assertEquals(List.of("STOP: СТОП", "EXIT: ВЫХОД"), shownTranslations(open(70, 30).getViewModel()));
        assertTrue(LocalTranslateService.requests.stream().anyMatch(form -> form.endsWith("text=STOP<wbr>EXIT")));
        assertEquals(List.of("OPEN: ОТКРЫТО"), shownTranslations(open(60, 20).getViewModel()));
        assertEquals(new OcrErrorState(9), open(50, 20).getViewModel().layoutComponent.resultState.getValue());
    }

    /** The boxes the photo view draws over the picture, each with its translation, once shown. */
    static List<String> shownTranslations(OcrViewModel photoView) {
        assertSame(OcrSuccessState.INSTANCE, photoView.layoutComponent.resultState.getValue());
        List<String> shown = new ArrayList<>();
        for (RegionKey box : photoView.layoutComponent.imageLayout.nodeView.getTranslatableNodes()) {
            shown.add(box.text + ": " + box.translation);
        }
        return shown;
    }

    /** Swap turns the pair around, and the language names follow. */
    @Test
    public void swapTurnsThePairAround() throws Exception {
        OcrFeedbackView controls = open().getViewModel().layoutComponent;
        ActionParams pair = controls.translationRepo.controller.recognitionCache.current();
        String source = (String) controls.textA.getValue();
        String target = (String) controls.textB.getValue();

        tap(controls, "\u21c4");
        // The new pair recognizes the image again; that pass ends as the first did.
        CollectionsManageTest.waitFor(() -> target.equals(controls.textA.getValue()) && controls.resultState.getValue() instanceof IntKey3);

        ActionParams swapped = controls.translationRepo.controller.recognitionCache.current();
        assertEquals(pair.getTargetCode(), swapped.getSourceCode());
        assertEquals(pair.getSourceCode(), swapped.getTargetCode());
        assertEquals(target, controls.textA.getValue());
        assertEquals(source, controls.textB.getValue());
    }

    /**
     * The original/translation control shows the recognized text, then the translation again (its label follows the
     * mode once recognition has failed: the network error's state is a RecognitionResult too).
     */
    @Test
    public void toggleSwitchesBetweenOriginalAndTranslation() throws Exception {
        PhotoRecognizeActivity activity = open();
        OcrFeedbackView controls = activity.getViewModel().layoutComponent;
        assertEquals(ItemType.TRANSLATION, controls.mode.getValue());

        tap(controls, activity.getString(R.string.mt_ocr_tumbler_origin));
        assertEquals(ItemType.ORIGINAL, controls.mode.getValue());
        assertTrue(activity.getViewModel().isSelectionMode());

        tap(controls, activity.getString(R.string.mt_ocr_tumbler_translate));
        assertEquals(ItemType.TRANSLATION, controls.mode.getValue());
        assertNotNull(shown(controls, activity.getString(R.string.mt_ocr_tumbler_origin)));
    }

    /** Recognize runs recognition again on the image shown. */
    @Test
    public void recognizeRecognizesAgain() throws Exception {
        PhotoRecognizeActivity activity = open();
        OcrFeedbackView controls = activity.getViewModel().layoutComponent;

        tap(controls, activity.getString(R.string.mt_ocr_recognize_text));
        assertSame(OcrIdleState.INSTANCE, controls.resultState.getValue());
        CollectionsManageTest.waitFor(() -> controls.resultState.getValue() instanceof IntKey3);
        assertEquals(new IntKey3(3), controls.resultState.getValue());
    }

    /** Retake closes the screen, back to where the photo came from. */
    @Test
    public void retakeClosesTheScreen() throws Exception {
        PhotoRecognizeActivity activity = open();
        tap(activity.getViewModel().layoutComponent, activity.getString(R.string.mt_ocr_reshoot));
        assertTrue(activity.isFinishing());
    }

    /** Feedback opens the app's feedback screen. */
    @Test
    public void feedbackOpensTheFeedbackScreen() throws Exception {
        PhotoRecognizeActivity activity = open();
        tap(activity.getViewModel().layoutComponent, activity.getString(R.string.label_feedback));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Opens the photo screen on a picked image and waits until the image shows and its first recognition has ended
     * (with error 3: the recognition service knows no picture 40 wide unless a test gives its answer).
     */
    private static PhotoRecognizeActivity open() throws Exception {
        return open(40, 30);
    }

    private static PhotoRecognizeActivity open(int width, int height) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, PhotoRecognizeActivity.class);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        intent.putExtra("fromCamera", false);
        intent.setAction(Intent.ACTION_SEND);

        PhotoRecognizeActivity activity = Robolectric.buildActivity(PhotoRecognizeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        OcrViewModel photoView = activity.getViewModel();
        // The image loads off the main thread.
        for (int i = 0; i < 300 && photoView.getImageBitmap() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        CollectionsManageTest.waitFor(() -> ended(photoView));
        return activity;
    }

    /** Whether the photo view's recognition has ended: shown, or an error. */
    static boolean ended(OcrViewModel photoView) {
        Object state = photoView.layoutComponent.resultState.getValue();
        return state instanceof IntKey3 || state instanceof OcrErrorState || state == OcrSuccessState.INSTANCE;
    }

    /** Taps the control over the image that shows label. */
    static void tap(OcrFeedbackView controls, String label) throws InterruptedException {
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(shown(controls, label).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /** The control over the image (the composed controls of the view's drop_down) that shows label, once shown. */
    static SemanticsNode shown(OcrFeedbackView controls, String label) throws InterruptedException {
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) controls.imageLayout.getRootView().findViewById(R.id.drop_down)).getChildAt(0);
        SemanticsNode control = null;
        for (int tries = 0; tries < 500 && control == null; tries++) {
            // The controls recompose on the frames of the main looper: wait in real time too.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            ((Owner) root).measureAndLayout(true);
            control = C3poHistoryFragmentTest.find(root.getSemanticsOwner().getRootSemanticsNode(), label);
        }
        return control;
    }
}

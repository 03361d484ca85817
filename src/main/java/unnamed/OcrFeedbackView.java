/*
 * Builds the view for an OCR result screen. It inflates a layout into the parent, binds the image
 * container, the progress bar and a Compose drop-down, and feeds the composable through
 * MutableStateFlow fields. updateState turns a status code into a result state and promo flag. On
 * success it may also create a promo view model, start a timed job and report an analytics event.
 * setProgressVisible animates the progress bar while ready is true, and captureBitmap renders the
 * visible image region, with or without overlay marks. The click handlers forward to the
 * presenter, the clipboard or the navigator, and destroy releases the image layout.
 */
package unnamed;

import kotlin.reflect.KClass;
import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ru.yandex.mt.core.Destroyable;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;
import ru.yandex.mt.translate.ocr.ui.progress.ProgressView;
import ru.yandex.translate.R;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.TranslateApp;

public final class OcrFeedbackView implements Destroyable {
    public final OcrPresenter2 translationRepo;
    public final ResultStore resultStore;
    public final OcrImageLayout imageLayout;
    public final ProgressView progressView;
    public final DefaultSpacing settingsStore;
    public final FlagListener analyticsTracker;
    public final OcrScope scope;

    /**
     * Whether the feedback promo is offered. It is first read from the scope in the constructor,
     * re-read from the scope on success code 0, and forced to false for every other code.
     */
    public final MutableStateFlow promoEnabled;
    /**
     * Starts as the idle state, and updateState replaces it with a success, error or fallback
     * state.
     */
    public final MutableStateFlow resultState;
    /**
     * Starts as TRANSLATION, and the copy and toggle handlers read it to pick between the original
     * and the translated side.
     */
    public final MutableStateFlow mode;

    /**
     * Both counters start at zero.
     */
    public final MutableStateFlow count;
    public final MutableStateFlow lastCount;
    /**
     * All five flags start as true.
     */
    public final MutableStateFlow flagA;
    public final MutableStateFlow flagB;
    public final MutableStateFlow flagC;
    public final MutableStateFlow flagD;
    public final MutableStateFlow flagE;
    public final MutableStateFlow textA;
    public final MutableStateFlow textB;
    public final MutableStateFlow textC;
    /*
     * Whether the pair's target language is one the direction store holds (OcrPresenter2
     * .applyTextChanges sets it) and whether the result interface is shown (OcrPresenter2
     * .updateInterfaceVisibility). GUESS: the composable takes its flags by position
     * (ComposeUtils.ListEntry, not in the tree), so which of flagA..flagE these are is not known;
     * they are kept as states of their own.
     */
    public final MutableStateFlow itemAvailable = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final ValueState interfaceVisible = new ValueState(Boolean.TRUE);

    /**
     * Gates setProgressVisible; when false, calls to show or hide the progress bar do nothing.
     */
    public boolean ready;

    public OcrFeedbackView(
            ContextThemeWrapper context,
            ViewGroup parent,
            OcrPresenter2 translationRepo,
            ResultDrawer imageView,
            ResultStore resultStore,
            boolean allowSubmit,
            boolean allowKeyboard,
            boolean allowEdit,
            DefaultSpacing settingsStore,
            FlagListener analyticsTracker,
            OcrScope scope) {
        // Every flow is created before setContent runs at the end of the constructor, because the
        // composable holds this instance and reads these fields.
        this.resultState = StateFlowKt.MutableStateFlow(OcrIdleState.INSTANCE);
        this.mode = StateFlowKt.MutableStateFlow(ItemType.TRANSLATION);
        this.count = StateFlowKt.MutableStateFlow(0);
        this.lastCount = StateFlowKt.MutableStateFlow(0);
        this.flagA = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.flagB = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.flagC = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.flagD = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.flagE = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.textA = StateFlowKt.MutableStateFlow("");
        this.textB = StateFlowKt.MutableStateFlow("");
        this.textC = StateFlowKt.MutableStateFlow("");
        this.translationRepo = translationRepo;
        this.resultStore = resultStore;
        this.settingsStore = settingsStore;
        this.analyticsTracker = analyticsTracker;
        this.scope = scope;

        // Set before the views are looked up, so a progress call made during composition is not
        // skipped.
        this.ready = true;
        this.promoEnabled = StateFlowKt.MutableStateFlow(scope.isFeedbackPromoEnabled());
        // The layout is attached to parent, so the lookups below search parent; requireViewById
        // throws if an id is absent.
        View.inflate(context, R.layout.view_ocr_feedback, parent);
        imageLayout = (OcrImageLayout) ViewCompat.requireViewById(parent, R.id.image_container);
        // The result drawer is handed to the image container, which captureBitmap later draws
        // from.
        imageLayout.setResultDrawer(imageView);
        progressView = (ProgressView) ViewCompat.requireViewById(parent, R.id.progress_bar);
        ComposeView composeView = (ComposeView) ViewCompat.requireViewById(parent, R.id.drop_down);
        // The composition strategy decides when the Compose content is disposed along with the
        // view.
        composeView.setViewCompositionStrategy(ComposeStrategies.viewCompositionStrategy);
        // The Compose content wraps TranslateScreenLambda, which carries this view and the three
        // allow flags; the int is the composable's key.
        composeView.setContent((Function2) new ComposableLambdaImpl(-25906063, true, new TranslateScreenLambda(this, allowSubmit, allowKeyboard, allowEdit, (byte) 0)));
    }

    /**
     * Maps a status code to a state. Code 0 means success and sets mode and promo; 1, 2 and 4 to 9
     * give OcrErrorState(code); 3 gives IntKey3; any other code gives the fallback. For example,
     * updateState(5) hides the promo and stores OcrErrorState(5).
     */
    public final void updateState(int i) {
        switch (i) {
            case 0:
                mode.setValue(ItemType.TRANSLATION);
                resultState.setValue(OcrSuccessState.INSTANCE);
                promoEnabled.setValue(scope.isFeedbackPromoEnabled());

                // Reports the feedback promo when it is enabled for this scope
                if ((Boolean) promoEnabled.getValue()) {
                    // The provider is built on the scope's store, so repeated successes with the
                    // same key reuse one FeedbackPromoViewModel instead of creating a new one.
                    androidx.lifecycle.ViewModelProvider manager = new androidx.lifecycle.ViewModelProvider(scope.viewModelStore, new PromoViewModelFactory(scope.dependencies), androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
                    KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackPromoViewModel.class);
                    // getQualifiedName returns null for local and anonymous classes; the else
                    // branch reports that and skips the job and the event.
                    String canonicalName = modelClass.getQualifiedName();
                    if (canonicalName != null) {
                        // The key uses the same prefix as ViewModelProvider's default key, so it
                        // matches an instance obtained through a plain get.
                        FeedbackPromoViewModel viewModel = (FeedbackPromoViewModel) manager.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
                        // The current time is handed to the promo job started on the view model's
                        // scope and dispatcher.
                        long time = System.currentTimeMillis();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new TimedJobCoroutine((byte) 1, time, null, viewModel));
                        TranslateAnalytics analytics = scope.analyticsHolder.analytics;
                        // The event carries the user's ucid, the session id and source "ocr".
                        ArrayMap eventParams = new ArrayMap(0);
                        String ucid = analytics.ucidProvider.getUcid();
                        eventParams.put("ucid", ucid);
                        Analytics.putPairs(eventParams, "sid", TranslateApp.sessionId, "source", "ocr");
                        AppMetrica.reportEvent("feedback_promo", eventParams);
                    } else {
                        ErrorReporter.report("Local and anonymous classes can not be ViewModels");
                    }
                }
                break;

            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Error codes always hide the promo before the error state is stored.
                promoEnabled.setValue(Boolean.FALSE);
                resultState.setValue(new OcrErrorState(i));
                break;

            case 3:
                promoEnabled.setValue(Boolean.FALSE);
                resultState.setValue(new IntKey3(i));
                break;

            default:
                promoEnabled.setValue(Boolean.FALSE);
                resultState.setValue(OcrFallbackState.INSTANCE);
                break;
        }
    }

    /**
     * Showing the bar resets alpha to 1 in case a fade left it transparent, and does not restart
     * the expand animation while it is already running. Hiding only runs the fade animation.
     */
    public final void setProgressVisible(boolean visible) {
        if (ready) {
            ProgressView progress = progressView;
            if (visible) {
                progress.setVisibility(View.VISIBLE);
                progress.setAlpha(1f);
                if (progress.expandAnimator.isRunning()) {
                    return;
                }
                progress.expandAnimator.start();
            } else {
                progress.fadeAnimator.start();
            }
        }
    }

    /**
     * Returns null when the image rect has zero width or height. Otherwise the rect is mapped to
     * display coordinates and sized into a bitmap; for example, a 100x50 rect scaled by 2 and
     * offset by (10, 20) gives a 200x100 bitmap drawn with the canvas shifted by (-10, -20). The
     * int casts drop fractional pixels.
     */
    public final Bitmap captureBitmap(boolean withMarks) {
        OcrImageLayout layout = imageLayout;
        OverlayView2 overlayView = layout.nodeView;

        RectF bitmapRect = new RectF(layout.bitmapRect);
        if (bitmapRect.height() == 0f || bitmapRect.width() == 0f) {
            return null;
        }

        layout.displayMatrix.mapRect(bitmapRect);

        Bitmap bitmap = Bitmap.createBitmap((int) bitmapRect.width(), (int) bitmapRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-bitmapRect.left, -bitmapRect.top);
        layout.imageView.draw(canvas);
        if (withMarks) {
            // The overlay's result matrix is cleared only for this draw and then set back to the
            // layout's matrix, so the overlay on screen keeps its mapping.
            overlayView.setResultMatrix(null);
            overlayView.draw(canvas);
            overlayView.setResultMatrix(layout.matrix);
        }
        return bitmap;
    }

    /*
     * The result controls' handlers (TranslateScreenLambda's references). GUESS: their bodies are not
     * in the tree; each does what its name and the parts beside it give.
     */

    /** Copies the text the image shows, the recognized text or its translation (the result's texts the view keeps). */
    public final void handleCopyClick() {
        PatchOwner view = translationRepo.view;
        // originalHint is used when the mode is ORIGINAL; any other mode copies translationHint.
        new ClipboardHelper(imageLayout.getContext()).copy(mode.getValue() == ItemType.ORIGINAL ? view.originalHint : view.translationHint);
    }

    /** Opens the app's feedback screen (FlowNavigator.openFeedback; the older settings screen opens the same one). */
    public final void handleFeedbackRequest() {
        FlowNavigator.openFeedback(ContextUnwrapper.unwrapActivity(imageLayout.getContext()));
    }

    /** Recognizes the image on screen again. */
    public final void handleRecognizeButtonClicked() {
        translationRepo.recognize(false);
    }

    /** Closes the results without the close report: the screen closes, back to where the photo came from. */
    public final void handleRetakeButtonClicked() {
        translationRepo.view.ocrCallback.onResultsClosed();
    }

    /**
     * Shows the recognized text or the translation, the other of the two, as a tap on the image
     * switches (switchMode). GUESS: the report's initiatedBy for the control is "button".
     */
    public final void handleToggleResultModeButtonClicked() {
        // Passes true when the translation is currently shown, telling the presenter which way the
        // switch goes.
        translationRepo.switchMode("button", mode.getValue() == ItemType.TRANSLATION);
    }

    @Override
    public final void destroy() {
        // Releasing the view means releasing the image layout; the flows and Compose view are not
        // touched here.
        imageLayout.destroy();
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.yandex.translate.core.ServiceLocator;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * The camera OCR screen that CameraOpenActivity creates on first use: the screen's component, the
 * realtime camera view, the photo view that shows a picked or captured image, the root both are
 * put in, and the image flow state (a SharedLazyHolder view model) whose states switch between
 * the two views in handleViewState.
 */
public final class OcrScreen {
    /**
     * Fade duration, in milliseconds, when one view replaces the other.
     */
    public static final long FADE_MS = 500L;

    public final CameraOpenActivity host;
    public final ScreenComponent screen;
    public final Lazy stateHolder;
    public final RealtimeOcrView ocrView;
    public final PatchOwner reporter;
    public final CoordinatorLayout root;

    public OcrScreen(CameraOpenActivity activity, ResultLauncher photoLauncher, ResultLauncher galleryLauncher) {
        this.host = activity;
        this.screen = createComponent(activity);
        this.stateHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(activity).get(SharedLazyHolder.class));
        // The camera view's router opens the gallery with galleryLauncher and the camera with
        // photoLauncher (its extra launcher); both results come back to the camera view, whose
        // presenter puts the selected image into the image flow state.
        this.ocrView = new InjectedRealtimeOcrView(activity, galleryLauncher, photoLauncher, this.stateHolder);
        // The photo view builds its graph from the screen's root binding when it is attached, so
        // addPhotoView hands it over just before; the camera alone (idle) does not build it.
        // GUESS: when the screen reads that binding (the first commit's screen holder is not in
        // the tree); the binding's product is not known yet (MappedProvider kind 16).
        this.reporter = new OcrViewModel(activity);
        // Empty until the first view state adds the view it shows.
        this.root = new CoordinatorLayout(activity);
    }

    /**
     * Reads how the screen was asked to open (onCreate, and onNewIntent for a reused activity)
     * into the camera view's launch state. FlowController and FlowNavigator start the activity
     * by class only, so without the extra the picker stays closed. GUESS: the extra's name is
     * not in the tree; it is named after the state's field.
     */
    public final void handleIntent(Intent intent) {
        boolean openPicker = intent != null && intent.getBooleanExtra("openPicker", false);
        this.ocrView.setLaunchState(new OcrLaunchState(openPicker));
    }

    /**
     * Idle shows the camera. Loading hides the camera and shows the photo view with its progress.
     * A selected image stops the camera while it is ready, puts the photo view in and has it
     * recognize: kept hidden without progress for a camera shot, else faded in over the camera
     * with progress. Any other state is reported as unmatched.
     */
    public final void handleViewState(Object state) {
        RealtimeOcrView cameraView = this.ocrView;
        PatchOwner photoView = this.reporter;
        CoordinatorLayout root = this.root;
        if (state instanceof IdleState) {
            // addView throws when the view already has a parent, so it is added only when
            // detached; the same guard applies to the photo view below.
            if (cameraView.getParent() == null) {
                root.addView(cameraView);
            }
            ViewUtils.fadeIn(cameraView, FADE_MS);
            ViewUtils.hideDelayed(photoView, FADE_MS, null);
        } else if (state instanceof UriOptionsKey) {
            if (cameraView.getReadyHandler().visible) {
                cameraView.setCapturingEnabled(false);
                cameraView.getPresenter().onDestroy();
            }
            addPhotoView();
            if (((UriOptionsKey) state).fromCamera) {
                // INVISIBLE keeps the photo view's layout space.
                photoView.setVisibility(View.INVISIBLE);
                photoView.setProgressEnabled(false);
            } else {
                ViewUtils.hideDelayed(cameraView, FADE_MS, null);
                ViewUtils.fadeIn(photoView, FADE_MS);
                photoView.setProgressEnabled(true);
            }
            // Runs on both paths, after visibility has been settled.
            photoView.progressController.post(new TaggedRunnable(photoView, (byte) 4));
        } else if (state instanceof LoadingState) {
            ViewUtils.hideDelayed(cameraView, FADE_MS, null);
            addPhotoView();
            ViewUtils.fadeIn(photoView, FADE_MS);
            photoView.setProgressEnabled(true);
        } else {
            ErrorReporter.unreachable();
        }
    }

    /**
     * Puts the photo view in the root when it has no parent (addView throws for a view that has
     * one), with the OCR dependencies from the screen's root binding set first.
     */
    private void addPhotoView() {
        OcrViewModel photoView = (OcrViewModel) this.reporter;
        if (photoView.getParent() == null) {
            photoView.setOcrRecognitionComponentDeps((OcrDependencies) this.screen.root.get());
            this.root.addView(photoView);
        }
    }

    /**
     * Builds the screen's component on the application's component, the way the photo screen
     * builds its own (PhotoActivityFactory). Fails when the application is no InjectorHost.
     */
    private static ScreenComponent createComponent(CameraOpenActivity activity) {
        Context applicationContext = activity.getApplicationContext();
        if (!(applicationContext instanceof InjectorHost)) {
            ErrorReporter.illegalArgument("Invalid InjectorHost!");
            return null;
        }
        ServiceLocator injector = ((TranslateApp) ((InjectorHost) applicationContext)).eventBus;
        ScreenComponentBuilder builder = ScreenComponentBuilder.newDefaultInstance();
        builder.setTarget(activity);
        builder.setHandler(injector.getComponent());
        builder.setFlag(JsonWriter2.scopeOf(activity));
        return builder.buildConfig();
    }
}

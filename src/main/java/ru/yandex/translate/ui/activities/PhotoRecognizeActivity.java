/*
 * Runs a camera text-recognition screen whose collaborators come from a lazily built screen
 * component. The lazy fields are each built by PhotoActivityFactory with a distinct selector byte
 * and use no synchronization, so they are meant for single-threaded access. onCreate takes the
 * recognizer, presenter and view-model dependencies from the component, sets window flags, starts
 * a startup coroutine and a background task, then binds the result controller and handles its
 * events with PhotoScreenshotHandler for the lifecycle. Back presses go to the presenter, and new
 * intents and permission results are posted as runnables to the view model's progress controller.
 * onDestroy cancels the controller's job.
 */
package ru.yandex.translate.ui.activities;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;

import unnamed.PluralRulesHolder;
import unnamed.BaseActivity;
import unnamed.PatchOwner;
import unnamed.PhotoScreenshotHandler;
import unnamed.Cancellable2;
import unnamed.CancellableTask;
import unnamed.ScreenComponentHost;
import dagger.internal.Preconditions;
import unnamed.OcrDependencies;
import unnamed.OcrViewModel;
import unnamed.PhotoActivityFactory;
import unnamed.OcrBackHandler;
import unnamed.PhotoRecognizer;
import unnamed.RequestRunnable;
import unnamed.ActivityOwner;
import kotlinx.coroutines.flow.Flow;
import unnamed.ScreenComponent;
import unnamed.PhotoRecognizeStartLambda;
import unnamed.RecognitionResultHolder;
import unnamed.TaggedRunnable;
import unnamed.ThemeUtils;
import unnamed.TranslateComponent;
import unnamed.ViewUtils;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.OnBackPressedDispatcherKt;

/**
 * Activity with camera OCR.
 */
public final class PhotoRecognizeActivity extends BaseActivity implements ScreenComponentHost, unnamed.ocrscreen.AppConfig
{
    /**
     * Fragment holder.
     */
    public final Lazy fragmentHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhotoActivityFactory(this, (byte) 0));
    /**
     * View model.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhotoActivityFactory(this, (byte) 1));
    /**
     * Built by selector 2, bound in onCreate, and its job is cancelled in onDestroy.
     */
    public final Lazy resultController = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhotoActivityFactory(this, (byte) 2));
    /**
     * Assigned in onCreate, so getPresenter returns null before that.
     */
    public OcrBackHandler presenter;
    public PhotoRecognizer recognizer;
    public final RecognitionResultHolder resultHolder = new RecognitionResultHolder();
    /**
     * Компонент.
     */
    public final Lazy componentHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhotoActivityFactory(this, (byte) 3));
    /**
     * Значение по умолчанию.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Нет значения.
     */
    public static final int NO_VALUE = 0;
    
    /**
     * The first call builds the component through selector 3, and later calls return the same
     * instance.
     */
    @Override
    public final ScreenComponent getComponent() {
        return (ScreenComponent)this.componentHolder.getValue();
    }
    
    /**
     * Инициализация activity.
     * @param savedInstanceState Bundle с сохраненным состоянием
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PhotoRecognizer recognizer = (PhotoRecognizer) ((TranslateComponent) this.getComponent().scope).recognizerProvider.get();
        // The provider's result is checked for null here, so a missing binding fails during
        // creation rather than at first use.
        Preconditions.checkNotNullFromComponent(recognizer);
        this.recognizer = recognizer;
        this.presenter = (OcrBackHandler) this.getComponent().logger.get();
        this.getViewModel().setOcrRecognitionComponentDeps((OcrDependencies) this.getComponent().root.get());

        final TypedValue typedValue = ThemeUtils.sharedTypedValue;
        // Window changes are made before any content view is set in this method.
        this.requestWindowFeature(1);
        final Window window = this.getWindow();
        if (window != null) {
            window.setFlags(1024, 1024);
        }
        // Launched in the lifecycle scope, so the startup coroutine is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRecognizeStartLambda(null, this));
        // Each result the bottom sheet posts under this key makes the view model refresh its
        // layout. The listener is tied to this activity's lifecycle.
        this.getSupportFragmentManager().setFragmentResultListener("OcrTranslateBottomSheetFragment", this, (requestKey, result) -> this.getViewModel().refreshLayout());
        // The callback is tied to this lifecycle, and every back press it receives goes to the
        // presenter.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, callback -> { this.getPresenter().onBack(); return kotlin.Unit.INSTANCE; });
        final PluralRulesHolder accountState = (PluralRulesHolder) this.getComponent().accountState.get();
        // The task is started once for each onCreate, and its handle is not kept.
        final CancellableTask task = CancellableTask.fromRunnable(new TaggedRunnable(accountState, (byte) 2));
        task.start();
        ((ActivityOwner) this.resultController.getValue()).bind();
        final Flow b = ((ActivityOwner) this.resultController.getValue()).events;
        PhotoScreenshotHandler callback = new PhotoScreenshotHandler(this);
        // The controller is bound before its events flow is collected. Collection runs in the
        // lifecycle's coroutine scope and ends when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(b, callback), LifecycleKt.getCoroutineScope(this.getLifecycle()));
    }
    /**
     * Вызывается при разрушении activity.
     */
    @Override
    public final void onDestroy() {
        // Reading the lazy value here creates the controller if it was never used. Setting job to
        // null afterwards means a later call finds nothing to cancel.
        final ActivityOwner controller = (ActivityOwner) this.resultController.getValue();
        final Cancellable2 job = controller.job;
        if (job != null) {
            job.cancel();
        }
        controller.job = null;
        super.onDestroy();
    }
    /**
     * Возвращает {@link OcrViewModel}.
     * @return {@link OcrViewModel}
     */
    public final OcrViewModel getViewModel() {
        return (OcrViewModel)this.viewModel.getValue();
    }

    /**
     * Возвращает презентер, заданный в {@link #onCreate(Bundle)}.
     * @return презентер
     */
    public final OcrBackHandler getPresenter() {
        return this.presenter;
    }

    /**
     * setIntent makes getIntent return the newest intent to code that reads it later. The refresh
     * is posted to the progress controller with selector 4.
     */
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        PatchOwner viewModel = this.getViewModel();
        viewModel.progressController.post(new TaggedRunnable(viewModel, (byte) 4));
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only the request code is passed on to the view model. The permission names and grant
        // results are not forwarded.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PatchOwner viewModel = this.getViewModel();
        viewModel.progressController.post(new RequestRunnable(viewModel, requestCode, (byte) 2));
    }
}

/*
 * Hosts the camera OCR screen. A lazily built OcrScreen supplies the root view, the navigator and
 * the view-state flow. onCreate sets up the window, hands the launch intent to the screen and
 * starts two lifecycle-scoped collectors: view states and the ActivityOwner's events. Later
 * intents, permission results and key codes 24 and 25 are forwarded to the screen.
 */
package ru.yandex.translate.ui.activities;

import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.CallableReferenceAdapter;
import unnamed.Cancellable2;
import unnamed.CancellableTask;
import unnamed.RealtimeOcrPresenter;
import kotlinx.coroutines.flow.Flow;
import unnamed.OcrScreenSupplier;
import unnamed.CameraBackHandler;
import unnamed.RequestRunnable;
import unnamed.PluralRulesHolder;
import unnamed.ActivityOwner;
import unnamed.NavigatorHost;
import unnamed.OcrScreen;
import unnamed.CameraScreenshotHandler;
import unnamed.ResultLauncher;
import unnamed.ScreenComponent;
import unnamed.SharedLazyHolder;
import unnamed.TaggedRunnable;
import unnamed.ThemeUtils;
import unnamed.TrackerPreviewHolder;
import unnamed.ImagePickContract;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ViewUtils;
import unnamed.WindowInsetsApplier;
import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CameraOpenActivity extends BaseActivity implements NavigatorHost, unnamed.ocrscreen.AppConfig {
    public static final int REQUEST_NONE = 0;

    /**
     * LazyThreadSafetyMode.NONE builds the screen on first access without synchronization, so it
     * must only be read from one thread.
     */
    public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OcrScreenSupplier(this));
    public final ActivityOwner lifecycleHelper = new ActivityOwner(this);
    public final ResultLauncher photoLauncher = new ResultLauncher(this, new ImagePickContract());
    public final ResultLauncher galleryLauncher = new ResultLauncher(this, new ImagePickContract());

    @Override
    public final ScreenComponent getNavigator() {
        return getViewModel().screen;
    }

    public final OcrScreen getViewModel() {
        return (OcrScreen) viewModelHolder.getValue();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        OcrScreen ocrScreen = getViewModel();
        int keyCode = event.getKeyCode();
        // Key codes 24 and 25 always return true, so they never reach super. They trigger a
        // capture only on action 0, and only when a presenter exists.
        if (keyCode != 24 && keyCode != 25) {
            if (!super.dispatchKeyEvent(event)) {
                return false;
            }
        } else if (event.getAction() == 0) {
            RealtimeOcrPresenter captureController = ocrScreen.ocrView.presenter;
            if (captureController != null) {
                captureController.onCaptureClick();
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TypedValue sharedTypedValue = ThemeUtils.sharedTypedValue;
        // The window feature is requested before setContentView, since the platform rejects
        // feature requests once content is set.
        requestWindowFeature(1);

        Window window = getWindow();
        if (window != null) {
            window.setFlags(1024, 1024);
        }

        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new CameraBackHandler(this));
        setContentView(getViewModel().root);
        CoordinatorLayout root = getViewModel().root;

        WindowInsetsApplier insetsApplier = new WindowInsetsApplier((byte) 0);
        // Touches the store so its class is initialized first.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsApplier);

        getWindow().addFlags(128);

        PluralRulesHolder imageSource = (PluralRulesHolder) getViewModel().screen.accountState.get();
        // The task is built from the account-state value and started in onCreate.
        CancellableTask.fromRunnable(new TaggedRunnable(imageSource, (byte) 2)).start();

        getViewModel().handleIntent(getIntent());

        OcrScreen ocrScreen = getViewModel();
        // A null bundle means a fresh start; the picker below opens only then, so recreating the
        // activity does not open it again.
        boolean z = bundle == null;
        MutableStateFlow stateFlow = ((SharedLazyHolder) ocrScreen.stateHolder.getValue()).sharedLazy;
        CameraOpenActivity host = ocrScreen.host;
        // States are collected only while the activity is at least STARTED, and
        // distinctUntilChanged drops a state equal to the previous one.
        Flow viewStates = FlowKt.distinctUntilChanged(FlowExtKt.flowWithLifecycle(stateFlow, host.getLifecycle(), Lifecycle.State.STARTED));

        CallableReferenceAdapter handleViewState = new CallableReferenceAdapter(2, ocrScreen, OcrScreen.class, "handleViewState",
                "handleViewState(Lru/yandex/mt/translate/ocr/OcrViewModel$ViewState;)V", 4, (byte) 3);
        FlowKt.launchIn(FlowKt.onEach(viewStates, handleViewState), LifecycleOwnerKt.getLifecycleScope(host));

        if (z && ocrScreen.ocrView.getLaunchState().openPicker) {
            Intent intent = new Intent(host, PhotoRecognizeActivity.class);
            intent.setType("image/*");
            intent.putExtra("fromCamera", false);
            intent.setAction("android.intent.action.SEND");
            host.startActivity(intent);
        }


        ActivityOwner binder = this.lifecycleHelper;
        // bind is called before its events flow is collected.
        binder.bind();
        FlowKt.launchIn(FlowKt.onEach(binder.events, new CameraScreenshotHandler(this)), LifecycleKt.getCoroutineScope(getLifecycle()));
    }


    @Override
    public final void onDestroy() {
        ActivityOwner binder = this.lifecycleHelper;
        // The job is cancelled and cleared before super.onDestroy.
        Cancellable2 job = binder.job;
        if (job != null) {
            job.cancel();
        }
        binder.job = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getViewModel().handleIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        TrackerPreviewHolder trackerHolder = getViewModel().ocrView;
        // The result is posted to the tracker's ready handler with the request code, so it is
        // handled later on that handler, not during this call.
        trackerHolder.getReadyHandler().post(new RequestRunnable(trackerHolder, requestCode, (byte) 1));
    }
}

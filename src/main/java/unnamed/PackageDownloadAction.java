package unnamed;

import androidx.work.ListenableWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The download action of the offline packages list's rows (ThemedScreenContent hands it to the list
 * as the package actions): for a package that is not installed, asks the view model's package
 * downloader for it, in the view model's scope. As the first commit's offline view model does with
 * its download outcome, only a download that went through reports DOWNLOAD_SCHEDULED on the view
 * model's progress events (the activity shows its message); a failed one shows nothing.
 * GUESS: the download source is "settings", not an update, one package, with a notification.
 */
public final class PackageDownloadAction implements Function1 {
    public final OfflineSettingsViewModel model;

    public PackageDownloadAction(OfflineSettingsViewModel model) {
        this.model = model;
    }

    @Override
    public Object invoke(Object entry) {
        OfflinePackage offlinePackage = ((PackageEntry) entry).offlinePackage;
        if (offlinePackage.state != OfflineSettingsSteps.STATE_INSTALLED) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Download(this.model, offlinePackage.params, null));
        }
        return Unit.INSTANCE;
    }

    /** Asks the downloader, then reports a scheduled download. */
    static final class Download extends SuspendLambda implements Function2<Object, Object, Object> {
        private final OfflineSettingsViewModel model;
        private final ActionParams params;
        private int label;

        Download(OfflineSettingsViewModel model, ActionParams params, Continuation continuation) {
            super(2, continuation);
            this.model = model;
            this.params = params;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new Download(this.model, this.params, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((Download) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = this.model.getPackageDownloader().download(this.params, "settings", false, true, true, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (result instanceof ListenableWorker.Result.Success) {
                this.label = 2;
                if (this.model.getProgressEvents().emit(DownloadState.DOWNLOAD_SCHEDULED, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }
}

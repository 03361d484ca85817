/*
 * Turns offline-package events for the current OCR source language into updates of the host
 * presenter's download popup and tracking. Every callback first passes through isValidRequest, so
 * only events whose status is 1 and whose source language is the current one have any effect.
 * Range events show progress or loading unless the popup's state is 3. Bound or removed rows
 * during capture set pendingShow on the host's controller and reset the package state, and
 * onCleared later uses that flag to restart realtime tracking. destroy unregisters this object,
 * cancels any pending task and requests package updates.
 */
package unnamed;

import androidx.collection.ArrayMap;
import ru.yandex.mt.core.Destroyable;

import kotlin.jvm.internal.Intrinsics;
import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.translate.core.TranslateApp;
// The OCR package settings: unnamed.ResourceSource is another class.
import unnamed.ocrpopup.ResourceSource;

public final class OcrPopupPresenter implements SessionCallback, Destroyable {

    public final RealtimeOcrPresenter host;

    public final FileWithOptions state;

    public final RealtimeOcrPresenter hostRef;

    public final OcrConfig analytics;

    public final LanguagePairSource languageSource;

    public final ResourceSource resources;

    public final OfflineProvider view;

    public final OcrStatistics statistics;

    public final RealtimeSettings ucidProvider;

    public final OfflineProvider viewRef;

    public final CameraUseCase downloadSettings;

    /**
     * Set on the host's controller when a package row is bound or removed during capture;
     * onCleared clears it and restarts tracking.
     */
    public boolean pendingShow;

    /**
     * Cancelled by destroy if it is still set.
     */
    public CancellableTask pendingTask;

    public OcrPopupPresenter(RealtimeOcrPresenter host, OcrConfig analytics, CameraUseCase downloadSettings, LanguagePairSource languageSource, OcrStatistics initialState, RealtimeSettings ucidProvider, FileWithOptions state, OfflineProvider view, ResourceSource resources) {
        this.host = host;
        this.state = state;
        this.hostRef = host;
        this.analytics = analytics;
        this.languageSource = languageSource;
        this.resources = resources;
        this.view = view;
        this.statistics = initialState;
        this.viewRef = view;
        this.ucidProvider = ucidProvider;
        this.downloadSettings = downloadSettings;
    }

    /**
     * Builds the request from the current source language code, which is passed as both language
     * arguments.
     */
    public final ActionParams createRequest() {
        String languageFrom = this.languageSource.current().source.code;
        ActionParams request = new ActionParams(languageFrom, languageFrom);
        return request;
    }

    /**
     * Returns the provider's status code for the current-language request, passing 1 as the second
     * argument.
     */
    public final int requestState() {
        ActionParams request = createRequest();
        return ((OfflinePackagePresenter) this.view).getPackageStatus(request, 1);
    }

    /**
     * True only when id is 1 and the request's source code equals the current source code,
     * compared null-safely; e.g. status 1 for a language the user has since switched away from is
     * ignored. Callbacks pass their status argument in as id.
     */
    public final boolean isValidRequest(ActionParams request, int id) {
        return id == 1 && Intrinsics.areEqual(request.source.code, this.languageSource.current().source.code);
    }

    /**
     * Builds a params map holding the ucid from the statistics' analytics and passes it to
     * putAndReport with the app session id under sid, as the ocr_close event.
     */
    public final void sendCloseStat() {
        TranslateAnalytics ucidStore = this.statistics.analytics;
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", ucidStore.ucidProvider.getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "ocr_close", params);
    }

    @Override
    public final void onCleared() {
        // The flag is cleared first, so a repeated onCleared does nothing until a callback sets it
        // again.
        if (this.pendingShow) {
            this.pendingShow = false;
            RealtimeOcrPresenter presenter = this.hostRef;
            presenter.updateRealtimeEnabled();
            // Tracking restarts only if the camera view is still capturing.
            if (presenter.view.isCapturing()) {
                presenter.tryStartTracking();
            }
        }
    }

    @Override
    public final void onRangeChanged(int id, ActionParams request, int status) {
        if (this.isValidRequest(request, status)) {
            RealtimeOcrPresenter presenter = this.hostRef;
            RealtimeOcrView view = presenter.view;
            AppearanceHolder popup = view.getDownloadPopup();
            // A popup in state 3 gets no progress update; otherwise it receives the id and the
            // view's download text.
            if (popup != null && popup.getState() != 3) {
                AppearanceHolder popupView = view.getDownloadPopup();
                if (popupView != null) {
                    RealtimeOcrPopupViewImpl realtimePopup = (RealtimeOcrPopupViewImpl) popupView;
                    int text = view.getDownloadText();
                    realtimePopup.showProgress(id, text);
                }
            }
        }
    }

    @Override
    public final void onRangeRemoved(int id, ActionParams request, int status) {
        RealtimeOcrPresenter presenter;
        if (this.isValidRequest(request, status)) {
            presenter = this.hostRef;
            RealtimeOcrView view = presenter.view;
            AppearanceHolder popup = view.getDownloadPopup();
            // The same state-3 guard as onRangeChanged applies; here the popup switches to its
            // loading display.
            if (popup != null && popup.getState() != 3) {
                AppearanceHolder popupView = view.getDownloadPopup();
                if (popupView != null) {
                    RealtimeOcrPopupViewImpl realtimePopup = (RealtimeOcrPopupViewImpl) popupView;
                    realtimePopup.showLoading();
                }
            }
        }
    }

    @Override
    public final void onRowBound(ActionParams request, int status) {
        RealtimeOcrPresenter presenter;
        if (this.isValidRequest(request, status)) {
            presenter = this.hostRef;
            RealtimeOcrView view = presenter.view;
            AppearanceHolder popup = view.getDownloadPopup();
            // Unlike the range callbacks, the popup is hidden whatever its state.
            if (popup != null) {
                RealtimeOcrPopupViewImpl realtimePopup = (RealtimeOcrPopupViewImpl) popup;
                realtimePopup.hide();
            }
            // While still capturing, the host's controller is flagged for onCleared and its
            // package state is reset.
            if (view.isCapturing()) {
                OcrPopupPresenter controller = presenter.controller;
                controller.pendingShow = true;
                ((OfflinePackagePresenter) controller.view).resetState();
            }
        }
    }

    @Override
    public final void onRowUnbound(ActionParams request, int status) {
        RealtimeOcrPresenter presenter;
        if (this.isValidRequest(request, status)) {
            presenter = this.hostRef;
            // The host refreshes its download popup only during capture.
            if (presenter.view.isCapturing()) {
                presenter.updateDownloadPopup();
            }
        }
    }

    @Override
    public final void onRowRemoved(ActionParams request, int status) {
        if (this.isValidRequest(request, status)) {
            RealtimeOcrPresenter presenter = this.hostRef;
            // Recognition is stopped with true first; after that, the controller is flagged and
            // reset the same way onRowBound does it.
            if (presenter.view.isCapturing()) {
                presenter.stopRecognition(true);
                OcrPopupPresenter controller = presenter.controller;
                controller.pendingShow = true;
                ((OfflinePackagePresenter) controller.view).resetState();
            }
        }
    }

    @Override
    public final void destroy() {
        // Unregisters this callback and requests update 1 before cancelling the pending task, then
        // requests update 5 through the second provider reference.
        OfflineProvider provider = this.view;
        ((ItemRegistryBase) provider).removeItem(this);
        ((OfflinePackagePresenter) provider).requestPackageUpdate(1);
        CancellableTask task = this.pendingTask;
        if (task != null) {
            task.cancel();
        }
        ((OfflinePackagePresenter) this.viewRef).requestPackageUpdate(5);
    }
}

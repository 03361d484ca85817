/*
 * Shared base for the realtime-OCR camera views, layered on CameraBaseViewAbs. Subclasses supply
 * the error view, language bar, download popup, download text and presenter through abstract
 * getters. This class registers itself as listener on attach and unregisters on detach, fills the
 * error view from error codes, drives the download popup and forwards user actions to the
 * presenter. Every widget getter result is null-checked, so these methods stay harmless once a
 * subclass has released its widgets.
 */
package ru.yandex.mt.translate.realtime_ocr.camera;

import android.content.Context;
import android.util.AttributeSet;

import ru.yandex.mt.camera.CameraBaseViewAbs;
import ru.yandex.mt.image_tracker.TrackerSession;
import ru.yandex.mt.translate.realtime_ocr.DownloadPopup;

import unnamed.LanguagePair;
import unnamed.OcrStrings;
import ru.yandex.translate.utils.StringUtils;

public abstract class RealtimeOcrCameraViewAbs<T extends TrackerSession<?>>
        extends CameraBaseViewAbs<T>
        implements RealtimeOcrCameraView {

    public RealtimeOcrCameraViewAbs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealtimeOcrCameraViewAbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView getErrorView();

    protected abstract ru.yandex.mt.translate.ocr.ui.LanguageBar getLanguageBar();

    protected abstract DownloadPopup getDownloadPopup();

    protected abstract int getDownloadText();

    protected abstract RealtimeOcrPresenter getPresenterInterface();

    @Override
    protected PictureSizePredicate getPictureSizePredicate() {
        // All instances share the single predicate instance.
        return PictureSizePredicate.INSTANCE;
    }

    @Override
    public void onAttachViews() {
        // Listeners are registered only after the base class has attached its views; onDetachViews
        // undoes this after the base detach.
        super.onAttachViews();

        ru.yandex.mt.translate.ocr.ui.LanguageBar languageBar = getLanguageBar();
        if (languageBar != null) {
            languageBar.setListener(this);
        }

        DownloadPopup downloadPopup = getDownloadPopup();
        if (downloadPopup != null) {
            downloadPopup.setListener(this);
        }
    }

    @Override
    public boolean isErrorVisible() {
        ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView errorView = getErrorView();
        return errorView != null && errorView.isVisible();
    }

    @Override
    public void showErrorSummary(int error) {
        ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView errorView = getErrorView();
        if (errorView ==  null) {
            return;
        }

        // For example, code 1 shows the no-camera summary and hides the action. Code 2 shows the
        // permission summary with an allow-access action that calls the presenter. Any other code
        // shows the camera-busy summary.
        errorView.setSummary(errorSummaryMapper.getErrorSummaryRes(error));
        if (error == 2) {
            errorView.setAction(OcrStrings.mt_ocr_allow_access,
                    new Runnable() {
                        @Override
                        public void run() {
                            getPresenterInterface().onAllowCameraAccess();
                        }
                    });
        } else {
            errorView.hideAction();
        }

        errorView.setVisible(true, true);
    }

    @Override
    public void hideErrorView() {
        ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView errorView = getErrorView();
        if (errorView != null) {
            errorView.setVisible(false, true);
        }
    }

    @Override
    public void showNoConnectionError() {
        // The no-connection error reuses the same error view, replacing any earlier summary and
        // action with a retry that goes to the presenter.
        ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView noConnectionErrorView = getErrorView();
        if (noConnectionErrorView != null) {
            noConnectionErrorView.setSummary(OcrStrings.mt_error_ocr_noconnection_message);
            noConnectionErrorView.setAction(
                    OcrStrings.mt_common_action_retry,
                    new Runnable() {
                        @Override
                        public void run() {
                            getPresenterInterface().onNoConnectionRetry();
                        }
                    }
            );
            noConnectionErrorView.setVisible(true, true);
        }
    }

    @Override
    public void setLanguagePair(LanguagePair pair, boolean animate) {
        ru.yandex.mt.translate.ocr.ui.LanguageBar languageBar = getLanguageBar();
        if (languageBar != null) {
            // Both languages are set before refresh, so one refresh, animated or not, covers the
            // change.
            languageBar.setSourceLanguage(pair.getSource());
            languageBar.setTargetLanguage(pair.getTarget());
            languageBar.refresh(animate);
        }
    }

    @Override
    public void onErrorAction(int code) {
        // The code argument is not passed on; the presenter gets the same call for every code.
        getPresenterInterface().onErrorAction();
    }

    @Override
    public void onRetry() {
        getPresenterInterface().onRetry();
    }

    @Override
    public void showDownloadProgress(LanguagePair pair, int progress) {
        DownloadPopup downloadPopup = getDownloadPopup();
        if (downloadPopup ==  null) {
            return;
        }

        // The popup title is the source language's title with its first letter upper-cased, and
        // the body text comes from the subclass.
        downloadPopup.showProgress(
                StringUtils.upCaseFirstLetter(pair.getSource().getTitle()),
                progress,
                OcrStrings.mt_realtime_ocr_live_translation,
                getDownloadText()
        );
    }

    @Override
    public void showDownloadProgressPercent(int progress) {
        DownloadPopup downloadPopup = getDownloadPopup();
        if (downloadPopup ==  null) {
            return;
        }

        downloadPopup.updateProgress(progress,
                OcrStrings.mt_realtime_ocr_live_translation,
                getDownloadText()
        );
    }

    @Override
    public void showDownloadError() {
        DownloadPopup downloadPopup = getDownloadPopup();
        if (downloadPopup ==  null) {
            return;
        }

        downloadPopup.showError(
                OcrStrings.mt_realtime_ocr_live_translation,
                OcrStrings.mt_error_offline_download_error
        );
    }

    @Override
    public void hideDownloadPopup() {
        DownloadPopup downloadPopup = getDownloadPopup();
        if (downloadPopup ==  null) {
            return;
        }

        downloadPopup.hide();
    }

    @Override
    public boolean isDownloadPopupActive() {
        DownloadPopup downloadPopup = getDownloadPopup();
        // The popup counts as active in every state except 3, and as inactive when there is no
        // popup.
        return downloadPopup != null
                && downloadPopup.getState() != 3;
    }

    @Override
    public void onRetryClick() {
        getPresenterInterface().onRetryClick();
    }

    @Override
    public void onTrackerStateChanged(int state) {
        // States 1 and 2 both ask the presenter to toggle the flash, state 4 resets it, and any
        // other state is ignored.
        switch (state) {
            case 1:
            case 2:
                getPresenterInterface().onFlashToggle();
                break;

            case 4:
                getPresenterInterface().onFlashStateReset();
                break;
        }
    }

    @Override
    public void onDetachViews() {
        super.onDetachViews();

        ru.yandex.mt.translate.ocr.ui.LanguageBar languageBar = getLanguageBar();
        if (languageBar != null) {
            languageBar.setListener(null);
        }

        DownloadPopup downloadPopup = getDownloadPopup();
        if (downloadPopup != null) {
            downloadPopup.setListener(null);
        }
    }

    @Override
    public void onNetworkRestored() {
        getPresenterInterface().onNetworkRestored();
    }

    private static final class ErrorSummaryMapper {
        /**
         * Any code other than 1 or 2, including 0 or a negative value, falls through to the
         * camera-busy string.
         */
        public final int getErrorSummaryRes(int code) {
            switch (code) {
                case 1:
                    return OcrStrings.mt_error_ocr_no_camera;

                case 2:
                    return OcrStrings.mt_realtime_ocr_no_camera_permission;

                default:
                    return OcrStrings.mt_error_ocr_camera_busy;
            }
        }
    }

    /**
     * A single mapper is built once in the static initializer and shared by all views.
     */
    private static final ErrorSummaryMapper errorSummaryMapper;

    static {
        errorSummaryMapper = new ErrorSummaryMapper();
    }
}

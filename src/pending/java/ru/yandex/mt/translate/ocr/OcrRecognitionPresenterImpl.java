/*
 * Coordinates an OCR screen: it loads the chosen image, decides whether recognition can run,
 * builds an OcrRequest, and shares or logs results. onResume lets the view judge language
 * availability and, if the view agrees, calls recognize(true, false). recognize then does one of
 * three things: it reloads the image through a background task whose callbacks land on the model,
 * waits for the offline models to load, or calls runRecognition. The flags multiline, keepResult,
 * restricted and recognitionMode are written by recognize and read by runRecognition, so their
 * values at call time shape each request.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.j_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import com.google.firebase.messaging.r_2;

import datasource.DataSource;

import datasourceimpl.DataSourceImpl;

import history.HistoryInteractor;

import langcheck.LanguageChecker;

import language.Lang;
import language.Language;

import listeners.ListenerHolder;

import logging.EventLogger;

import metrics.EventParams;

import ocrapi.OcrClient;
import ocrapi.OcrRequest;

import offline.OfflineModel;

import offlineimpl.OfflineModelImpl;

import params.EventParamsMap;

import recognition.ErrorReporter;
import recognition.ImageInfo;
import recognition.ImageLoadTask;
import recognition.ImageRepository;
import recognition.ImageSource;
import recognition.ModelAction;
import recognition.ModelCallback;
import recognition.OcrInteractor;
import recognition.OcrLoggerImpl;
import recognition.OcrParser;
import recognition.OcrRecognitionModel;
import recognition.OcrRecognitionPresenter;
import recognition.OcrRecognitionView;
import recognition.OcrRecognitionViewImpl;
import recognition.OcrResponseReceiver;
import recognition.OcrResultListener;
import recognition.OcrSettingInteractor;
import recognition.OcrSettings;
import recognition.PresenterCallback;
import recognition.RequestFactory;

import reporting.MetricaReporter;

import sharing.ShareHelper;

import tasks.BackgroundTask;

import translation.Translator;

import ru.yandex.translate.core.TranslateApp;

public class OcrRecognitionPresenterImpl implements OcrRecognitionPresenter {

    public final OcrRecognitionView view;
    public final OcrRecognitionModel state;
    public final v_2 lifecycle;
    public final ImageSource imageSource;

    public final boolean allowTranslation;
    public final boolean cropToFit;
    public final r_2 pushClient;

    public final ShareHelper shareHelper;

    /**
     * recognize returns at once while this is false.
     */
    public boolean active;
    /**
     * Refreshed from settings.isOfflineEnabled on each recognize call. When true, runRecognition
     * requires the offline models to be free and loaded.
     */
    public boolean multiline;
    /**
     * Holds the dct argument of the last recognize call; when true the request asks for no
     * dictionary data.
     */
    public boolean keepResult;
    public boolean restricted;
    /**
     * Passed to tryRestore, lastRequest and the request; a forced recognize resets it to 0.
     */
    public int recognitionMode;

    public OcrResultListener listener;

    public OcrRecognitionPresenterImpl(boolean tts,
                                       boolean cropToFit,
                                       OcrRecognitionView view,
                                       v_2 lifecycle,
                                       ImageRepository imageRepo,
                                       OcrSettings settings,
                                       Translator translator,
                                       HistoryInteractor historyInteractor,
                                       OcrClient ocrClient,
                                       OcrResponseReceiver ocrResponseReceiver,
                                       OcrSettingInteractor ocrSettingInteractor,
                                       OcrInteractor interactor,
                                       ErrorReporter errorReporter,
                                       ImageSource imageSource,
                                       RequestFactory requestFactory,
                                       OfflineModel ocrOnboardingModel,
                                       DataSource dataSource,
                                       ShareHelper shareHelper,
                                       OcrParser ocrParser) {

        this.view = view;
        this.state = new OcrRecognitionModel(
                this,
                lifecycle,
                imageRepo,
                settings,
                translator,
                historyInteractor,
                ocrClient,
                ocrResponseReceiver,
                ocrSettingInteractor,
                interactor,
                errorReporter,
                requestFactory,
                ocrOnboardingModel,
                ocrParser);

        this.lifecycle = lifecycle;

        this.imageSource = imageSource;

        // The first constructor flag ends up in every OcrRequest through runRecognition.
        this.allowTranslation = tts;
        this.cropToFit = cropToFit;
        this.shareHelper = shareHelper;

        // The cast means dataSource must be a DataSourceImpl; any other implementation throws
        // ClassCastException here.
        this.pushClient = new r_2(lifecycle, ((DataSourceImpl) dataSource).events, new PresenterCallback(this, 0));
    }

    /**
     * Shares nothing when no image is selected or the image has no uri.
     */
    public final void sendResult(final boolean showOcr) {
        Uri imageUri = null;
        ImageInfo src = imageSource.getImage();
        if (src != null)
            imageUri = src.uri;
        if (imageUri != null) {
            final Language key = state.getLanguages();
            final boolean useYandexOcr = state.settings.isOfflineEnabled();
            shareHelper.share(imageUri, key, useYandexOcr, showOcr);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Recognition is attempted before pushClient is resumed in the same call.
        if (tryAutoRecognize()) {
            recognize(true, false);
        }
        pushClient.i();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        ((OcrRecognitionViewImpl) view).pause();
        pushClient.k();
    }

    public final boolean tryAutoRecognize() {
        final Language key = state.getLanguages();
        Lang info = state.getLanguages().target;
        // Recognition is offered only when a target language exists and the checker reports it
        // available. The view makes the final call, and its answer is returned.
        boolean enabled = info != null && ((LanguageChecker) state.languageChecker).isAvailable(info);
        return ((OcrRecognitionViewImpl) view).updateLanguages(key, enabled);
    }

    public final void runRecognition() {
        final OcrRecognitionViewImpl recognitionView = (OcrRecognitionViewImpl) view;
        final Bitmap original = recognitionView.getImageBitmap();
        final ImageInfo info = imageSource.getImage();
        // Without both a bitmap and image info the view shows error 1, and no progress indicator
        // appears.
        if (original == null || info == null) {
            recognitionView.showError(1);
            return;
        }

        recognitionView.showProgress();
        final int source = recognitionMode;
        final boolean yandex = multiline;
        final boolean tts = allowTranslation;
        final boolean dct = keepResult;
        final boolean restricted = this.restricted;
        // The model is marked busy first. When tryRestore accepts the current mode, no new request
        // is sent.
        state.recognizing = true;
        if (!state.tryRestore(source)) {

            final Language info2 = state.getLanguages();
            if (yandex) {
                final OfflineModelImpl offlineModel = (OfflineModelImpl) state.offlineModel;
                // busy states 2..5 of the offline models map to error codes
                final int busyState = offlineModel.getBusyState(5, info2);
                final int errorCode;
                switch (busyState) {
                    case 2:
                        errorCode = 6;
                        break;
                    case 3:
                    case 5:
                        errorCode = 8;
                        break;
                    case 4:
                        errorCode = 7;
                        break;
                    default:
                        errorCode = 0;
                        break;
                }
                if (errorCode != 0) {
                    state.onError(errorCode);
                    return;
                }
                // The same mapping is applied to kind 1.
                final int busyState2 = offlineModel.getBusyState(1, info2);
                final int errorCode2;
                switch (busyState2) {
                    case 2:
                        errorCode2 = 6;
                        break;
                    case 3:
                    case 5:
                        errorCode2 = 8;
                        break;
                    case 4:
                        errorCode2 = 7;
                        break;
                    default:
                        errorCode2 = 0;
                        break;
                }
                if (errorCode2 != 0) {
                    state.onError(errorCode2);
                    return;
                }

                // Even with no busy state, both kinds must already be loaded, otherwise error 4 is
                // reported.
                final boolean loaded1 = offlineModel.isLoaded(1, info2);
                final boolean loaded2 = offlineModel.isLoaded(5, info2);
                if (!loaded1 || !loaded2) {
                    state.onError(4);
                    return;
                }
            }
            // The mode and languages are recorded before the request goes out.
            state.lastRequest = new j_2(source, info2);
            final String lang = info2.source.code;
            // Translation needs both an unrestricted presenter and the setting. The dictionary is
            // skipped whenever keepResult is set, so onResume's recognize(true, false) never asks
            // for it.
            final boolean trn = !restricted && state.settings.isTranslateEnabled();
            final boolean dict = !dct && state.settings.isDictionaryEnabled();
            final String source2;
            // Temporary images and ones without a uri send no source string.
            if (info.temporary || info.uri == null)
                source2 = null;
            else
                source2 = String.valueOf(info.uri);
            final OcrRequest r = new OcrRequest(source, lang, null, original,
                    source2, yandex, false,
                    tts, trn, dict, 0L, Integer.MAX_VALUE, info.fromCamera, null);
            // The request is sent under the model's current requestId.
            state.requestSender.send(state.requestId, r);
        }
    }

    public final void recognize(final boolean dct, final boolean force) {
        if (!active)
            return;

        final OcrRecognitionModel state = this.state;

        this.multiline = state.settings.isOfflineEnabled();
        this.keepResult = dct;
        // Any earlier error is cleared before either path runs.
        state.resetError();

        // A forced call starts over: results, mode, orientation and restricted are reset, then the
        // image is reloaded at the view's size and the method returns. Recognition is left to the
        // callbacks registered on the model.
        if (force) {
            state.results.clear();
            final OcrRecognitionViewImpl recognitionView = (OcrRecognitionViewImpl) view;
            recognitionView.clearResults();

            recognitionMode = 0;
            recognitionView.setImageOrientation(0);
            this.restricted = false;

            final ImageInfo info = imageSource.getImage();
            if (info == null) {
                recognitionView.showError(1);
                return;
            }
            final Context context = recognitionView.getContext();
            final int width = recognitionView.getImageWidth();
            final int height = recognitionView.getImageHeight();
            final boolean cropImage = cropToFit;
            // An earlier load still in flight is cancelled, so only one task can report back to
            // the model.
            BackgroundTask task = state.loadTask;
            if (task != null) {
                task.cancel();
                state.loadTask = null;
            }
            task = BackgroundTask.of(
                    new ImageLoadTask(context, info, width, height, cropImage));
            task.onSuccess(new ModelCallback(state, 1));
            task.onError(new ModelCallback(state, 2));
            task.onComplete(new ModelAction(state, 2));
            task.start();
            state.loadTask = task;
            return;
        }

        // If the offline model is not ready, the model is registered as its listener and loading
        // starts; runRecognition is not called on this pass.
        if (multiline) {
            OfflineModel ts = state.offlineModel;
            if (!((OfflineModelImpl) ts).ready) {
                ((ListenerHolder) ts).addListener(state);
                ((OfflineModelImpl) ts).load();
                return;
            }
        }

        runRecognition();
    }

    public final void closeResults() {
        // Logs ocr_results_close with the ucid and the app session id, then closes the view.
        EventLogger log = ((OcrLoggerImpl) state.logger).eventLogger;
        EventParamsMap data = EventParams.create(log, 0);
        data.put("ucid", log.identity.getUcid());
        data.put("sid", TranslateApp.sessionId);
        ((MetricaReporter) log.reporter).reportEvent("ocr_results_close", data);
        ((OcrRecognitionViewImpl) view).close();
    }

    public final void switchMode(String kind, boolean originalText) {
        ((OcrRecognitionViewImpl) view).setSelectable(originalText);
        EventLogger log = ((OcrLoggerImpl) state.logger).eventLogger;
        EventParamsMap data = EventParams.create(log, 0);
        data.put("ucid", log.identity.getUcid());
        data.put("sid", TranslateApp.sessionId);
        // originalText true is logged as source and false as translation, with kind sent as
        // initiatedBy.
        data.put("type", originalText ? "source" : "translation");
        data.put("initiatedBy", kind);
        ((MetricaReporter) log.reporter).reportEvent("ocr_switch_mode", data);
    }

}

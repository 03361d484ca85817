/*
 * Drives recognition of a picture and hands the results to an IOcrRecognitionView, with an
 * OcrRecognitionModel doing the loading, recognizing and logging. processRecognition is the common
 * entry point: it cancels the model's current recognition, clears the cache when the picture
 * changed or a full reload is asked for, and then does one of three things: reloads the image from
 * the intent, fetches offline packages first (continued in onPackagesLoaded), or recognizes the
 * current bitmap. For display, results are flattened into word nodes, and each block's boxes are
 * joined with "<wbr>" into one block text for model.recognize. Translated blocks are later split
 * on the same marker back onto their boxes. The fields isCached, needsReset, rotated and rotation
 * carry state from processRecognition and rotateImage into the model call in runRecognition, and
 * the Timer started there is stopped in startRecognition to time the request.
 */
package ru.yandex.translate.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.YaError;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.mt.ocr.OcrLogger;
import ru.yandex.mt.ocr.OcrSettingsProvider;
import ru.yandex.mt.ocr.ResizeRotateBmp;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.models.OcrRecognitionModel;
import ru.yandex.translate.utils.Timer;
import ru.yandex.translate.views.IOcrRecognitionView;

public class OcrRecognitionPresenterImpl {
    final IOcrRecognitionView view;
    private final OcrRecognitionModel model;
    private final Timer timer;

    /**
     * Set from processRecognition's isChanged flag and passed to model.recognizeBitmap on the next
     * runRecognition.
     */
    private boolean needsReset;
    /**
     * Snapshot of model.isEnabled() taken at each processRecognition; also passed to
     * model.recognize, model.logImage and model.recognizeBitmap.
     */
    private boolean isCached;
    /**
     * Set by rotateImage and cleared by onRecognized and loadImage; forwarded to recognizeBitmap.
     */
    private boolean rotated;
    /**
     * Angle in degrees as last given to setRotation; rotateImage steps it down by 90, and
     * runRecognition passes it to the model.
     */
    private int rotation = 0;

    public OcrRecognitionPresenterImpl(IOcrRecognitionView view, OcrLogger logger, OcrSettingsProvider settingsProvider) {
        this.view = view;
        this.timer = new Timer();

        this.model = new OcrRecognitionModel(this, logger, settingsProvider);
    }


    public void handleActivityResult(int requestCode, Intent data) {
        // Only request code 104 is handled; results for any other code are ignored.
        if (requestCode == 104)
            handleIntent(data);
    }

    public void startLoading() {
        setLoading(true);
    }

    public void showTranslation(String text, LangPair langPair) {
        view.showTranslation(text, langPair);
    }

    public void openGallery() {
        view.startCamera();
    }

    public void reload() {
        // Neither changed nor full: the cache is kept and the current bitmap is recognized again,
        // unless offline packages have to be fetched first.
        processRecognition(false, false);
    }

    public void updateLoading(boolean useCamera) {
        view.retakePhoto();
        setLoading(!useCamera);
    }

    public void showEmpty() {
        view.showLoadingState();
    }

    /**
     * needsHint is showResult's fromCache flag. A fresh result (false) stops the timer and logs
     * the image as successful before the nodes are drawn. In both cases the rotation is then set
     * and the merged block texts go to model.recognize.
     */
    public void onRecognized(JsonYandexOcrRecognition.Data data, int angle, boolean needsHint) {
        // Any rotation flag left by rotateImage is dropped once a result arrives.
        rotated = false;

        if (!needsHint)
            startRecognition(true);

        view.showRecognizedNodes(data.getAngle(), flattenWords(data));
        setRotation(angle);

        model.recognize(mergeBlocks(data), isCached);
    }

    public void onError(YaError error) {
        // Logs the image as a failed recognition (hasResults false) before the error is shown.
        startRecognition(false);
        view.showError(error);
    }

    public void hideLoading() {
        view.takePhoto();
    }

    public void onNodesRecognized(List<JsonYandexOcrRecognition.NodeExt> nodes, int angle, boolean was_angle) {
        final int count = nodes.size();

        // An empty node list ends the loading state and asks the view to retake; nothing is sent
        // for translation or logged as a request.
        if (count == 0) {
            setLoading(false);
            view.retakePhoto();
            return;
        }

        // An angle of exactly 1 clears the model's logs instead of logging the node count and
        // flag.
        if (angle == 1)
            model.clearLogs();
        else
            model.logIndexedFlag(count, was_angle);

        // Node texts are joined with single spaces, so nodes "Hello" and "world" give "Hello
        // world", which goes to the view and is logged as a request.
        String text = joinNodes(nodes, " ");
        saveTranslation(text, model.getCurrentLangPair());
    }

    public void showTranslatedNodes(LangPair langPair, List<JsonYandexOcrRecognition.NodeExt> blocks) {
        setLoading(false);
        // Only block nodes with a non-blank language string survive; their boxes, each tagged with
        // its piece, are what the view shows.
        List<JsonYandexOcrRecognition.NodeExt> list = splitBlockText(blocks);
        view.showResult(langPair, list);
    }

    private void handleIntent(Intent data) {
        // A missing intent or extras bundle leaves the screen as it is.
        if (data == null)
            return;

        final Bundle bundle = data.getExtras();
        if (bundle == null)
            return;

        // An absent key reads as false, so nothing happens unless the extra is set to true.
        boolean isChanged = bundle.getBoolean("is_changed");

        if (isChanged) {
            view.showHint();
            processRecognition(true, false);
        }
    }

    private void setRotation(int angle) {
        this.rotation = angle;
        view.setRotation(angle);
    }

    public void resumeRecognition() {
        model.release();
    }

    public void retryRecognition() {
        processRecognition(false, true);
    }

    public void onImageLoadResult(boolean loaded) {
        if (loaded)
            processRecognition(false, true);
        else
            view.showError(YaError.OCR_IMAGE_LOAD_ERROR);
    }

    private void startRecognition(boolean hasResults) {
        timer.stop();
        // The elapsed seconds run from timer.start in runRecognition; the failure flag passed to
        // logImage is the inverse of hasResults.
        model.logImage(model.getImageFromIntent(view.getActivity(), view.getIntent()), timer.getElapsedSeconds(), !hasResults, isCached);
    }

    private void setLoading(boolean isLoading) {
        view.setFlashEnabled(isLoading);
        model.logFlag(isLoading);
    }

    private void saveTranslation(String text, LangPair langPair) {
        view.translateText(text, langPair);
        model.logRequest(text, langPair);
    }

    public void rotateImage() {
        // Rotation is refused while the model reports it cannot retry.
        if (!model.canRetry())
            return;

        rotated = true;
        view.finishScreen();

        // turn by 90 degrees, wrapping 0 around to 360 first
        int angle = rotation == 0 ? 360 : rotation;
        // Worked values: 0 becomes 360 and then 270, 180 becomes 90, and 90 becomes 0, so starting
        // from 0 the angles cycle 270, 180, 90, 0 and never go negative.
        angle -= 90;

        setRotation(angle);

        // Reads the field after setRotation has updated it, so the new angle is both logged and
        // asked for from the cache.
        model.logStep(rotation);
        model.loadFromCache(rotation);
    }

    public void reloadAfterEdit() {
        processRecognition(true, false);
        LoggerHelper.logCameraDone();
    }

    private String extractText(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        return model.extractText(nodes);
    }

    public void showRecognizedText() {
        String text = extractText(view.getNodes());
        view.showTranslation(text, model.getCurrentLangPair());
    }

    public void onImageResized(ResizeRotateBmp resizedBitmap) {
        view.showImage(resizedBitmap);
        runRecognition();
    }

    public void refresh() {
        processRecognition(false, true);
    }

    /**
     * isChanged marks an edited picture (handleIntent, reloadAfterEdit); fullReload
     * (retryRecognition, refresh, onImageLoadResult) reloads the image from the intent. Both clear
     * the cache, while a plain reload keeps it.
     */
    private void processRecognition(boolean isChanged, boolean fullReload) {
        isCached = model.isEnabled();
        needsReset = isChanged;

        // Every path starts by cancelling the model's current recognition.
        model.cancelRecognition();

        if (isChanged || fullReload) {
            model.clearCache();
        }

        if (fullReload) {
            loadImage();
            return;
        }

        // In cached mode with no offline package, recognition waits for onPackagesLoaded, which
        // either runs it or shows the offline error.
        if (isCached && this.model.hasNoOfflinePackages()) {
            model.loadOfflinePackages();
            return;
        }

        runRecognition();
    }

    private void runRecognition() {
        // Started here and stopped in startRecognition, so the logged time spans the model
        // request.
        timer.start();

        view.showPermissionDenied();

        model.recognizeBitmap(rotation, view.getBitmap(), isCached, needsReset, rotated);
    }

    private void loadImage() {
        view.resumeCamera();
        rotated = false;

        Activity activity = view.getActivity();
        ImagePath path = model.getImageFromIntent(activity, view.getIntent());
        // Three outcomes: a null path is an error; a non-temporary path while the camera is not
        // ready only hides loading; otherwise the image is loaded with the view's rotation and
        // orientation.
        if (path == null) {
            view.showError(YaError.OCR_IMAGE_LOAD_ERROR);

        } else if (!path.isTemporary() && !view.isCameraReady()) {
            view.hideLoading();

        } else {
            model.recognizeImage(activity, path, view.getRotation(), view.getOrientation());
        }
    }

    /**
     * The delimiter goes only between items, so an empty list gives "" and a single node gives
     * just its text.
     */
    private static String joinNodes(List<? extends JsonYandexOcrRecognition.NodeExt> nodes, String delimiter) {
        StringBuilder sb = new StringBuilder();
        for (JsonYandexOcrRecognition.NodeExt node : nodes) {
            if (sb.length() > 0)
                sb.append(delimiter);

            sb.append(node.getText());
        }

        return sb.toString();
    }

    /**
     * Collects every word of every box of every block, in order. Null box or word lists are
     * skipped, and a null block list gives an empty list.
     */
    private static List<JsonYandexOcrRecognition.NodeExt> flattenWords(JsonYandexOcrRecognition.Data data) {
        List<JsonYandexOcrRecognition.Blocks> blocks = data.getBlocks();
        List<JsonYandexOcrRecognition.NodeExt> nodes = new ArrayList<>();

        if (blocks == null)
            return nodes;

        for (JsonYandexOcrRecognition.Blocks block : blocks) {
            final List<JsonYandexOcrRecognition.Boxes> boxes = block.getBoxes();

            if (boxes == null)
                continue;

            for (JsonYandexOcrRecognition.Boxes box : boxes) {
                List<JsonYandexOcrRecognition.Words> words = box.getWords();
                if (words == null)
                    continue;

                for (JsonYandexOcrRecognition.Words word : words) {
                    nodes.add(word);
                }
            }
        }

        return nodes;
    }

    /**
     * Reverse of mergeBlocks: each block's language string is split on "<wbr>", and the i-th piece
     * is set on the i-th box.
     */
    private static List<JsonYandexOcrRecognition.NodeExt> splitBlockText(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        List<JsonYandexOcrRecognition.NodeExt> list = new ArrayList<>();

        for (JsonYandexOcrRecognition.NodeExt node : nodes) {
            if (!(node instanceof JsonYandexOcrRecognition.Blocks))
                continue;

            final JsonYandexOcrRecognition.Blocks block = (JsonYandexOcrRecognition.Blocks) node;
            final String translation = block.getLanguage();
            final List<JsonYandexOcrRecognition.Boxes> boxes = block.getBoxes();


            if (boxes == null || StringUtils.isBlank((CharSequence) translation))
                continue;

            int size = boxes.size();
            String[] words = translation.split("<wbr>");

            // Surplus pieces or boxes are dropped: with 3 boxes and a string that splits into 2
            // pieces, only the first two boxes are returned.
            for (int i = 0, j = words.length; i < j && i < size; i++) {
                final JsonYandexOcrRecognition.Boxes box = boxes.get(i);
                box.setLanguage(words[i]);
                list.add(box);
            }
        }

        return list;
    }

    /**
     * Each block's text becomes its boxes' texts joined by "<wbr>", so boxes "a" and "b" give
     * "a<wbr>b"; blocks with null boxes are left out. The markers let splitBlockText map the
     * pieces back to boxes.
     */
    private static List<JsonYandexOcrRecognition.NodeExt> mergeBlocks(JsonYandexOcrRecognition.Data data) {
        List<JsonYandexOcrRecognition.Blocks> blocks = data.getBlocks();
        List<JsonYandexOcrRecognition.NodeExt> nodes = new ArrayList<>();

        if (blocks == null)
            return nodes;

        for (JsonYandexOcrRecognition.Blocks block : blocks) {
            final List<JsonYandexOcrRecognition.Boxes> boxes = block.getBoxes();

            if (boxes == null)
                continue;

            String text = joinNodes(boxes, "<wbr>");
            block.setText(text);

            nodes.add(block);
        }

        return nodes;
    }

    /**
     * A recognition result for the picture turned by the given angle, fresh or from the cache
     * (fromCache). Cached results were timed when they first came, so they are not logged again.
     */
    public void showResult(JsonYandexOcrRecognition.Data data, int angle, boolean fromCache) {
        onRecognized(data, angle, fromCache);
    }

    public void showError(YaError error) {
        onError(error);
    }

    /**
     * The translation of the recognized nodes failed; recognition itself went well, so it is not
     * logged as a failed recognition.
     */
    public void onTranslateError() {
        setLoading(false);
        // GUESS: a failed node translation is shown as a connection failure
        view.showError(YaError.NETWORK_ERROR);
    }

    /**
     * The offline packages asked for by processRecognition are known: recognition starts now, or,
     * with still no package installed, the offline error is shown.
     */
    public void onPackagesLoaded() {
        // GUESS: this is the second half of processRecognition's cached-mode branch
        if (model.hasNoOfflinePackages()) {
            view.showError(YaError.NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE);
            return;
        }

        runRecognition();
    }

    /**
     * Recognition found the source language and the model has made it the current one.
     */
    public void onLangDetected() {
        // GUESS: the view has no language bar to update, and the result that follows already
        // carries the new pair, so nothing more is done here.
    }

    /** The translated nodes for the pair (showTranslatedNodes). */
    public void showTranslation(LangPair langPair, List<JsonYandexOcrRecognition.NodeExt> nodes) {
        showTranslatedNodes(langPair, nodes);
    }
}

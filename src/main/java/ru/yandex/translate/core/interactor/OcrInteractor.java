/*
 * Coordinates photo text recognition and translation for observers: it listens to a camera
 * manager, a network manager and an offline manager, turns their results into event objects and
 * rebroadcasts them through java.util.Observable. A run starts with startRecognition, which stores
 * a session and asks the camera manager to process the image; the grayscale result is sent to
 * offline or network recognition as the session says, and the answer returns as a data or error
 * event. Recognized nodes are translated with translateNodes and written back in place. Plain text
 * goes through translateText, whose text and dictionary results are fed to a
 * TranslateResultHandler that calls back onResult. Manager results arrive as Messages carrying an
 * ExecutorTaskResult, routed by tag and by what, where 0 means failure and 2 success.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.ExecutorTaskResult;
import ru.yandex.translate.core.NetworkManager;
import ru.yandex.translate.core.OfflineManager;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.ocr.camera.CameraManager;
import ru.yandex.translate.core.ocr.camera.CameraManager$GrayscaleImageEvent;
import ru.yandex.translate.core.ocr.camera.CameraManager$ProcessingErrorEvent;
import ru.yandex.translate.core.ocr.camera.CameraManager$ThumbnailImageEvent;
import ru.yandex.translate.core.ocr.request.UnsupportedImageFormatException;
import ru.yandex.translate.core.translate.neo.TranslateData;
import ru.yandex.translate.core.translate.neo.TranslateData.Builder;
import ru.yandex.translate.core.translate.neo.TranslateResultHandler;
import ru.yandex.translate.core.translate.neo.TranslateResultHandler.ResultListener;
import ru.yandex.translate.utils.NetworkUtils;

public class OcrInteractor extends Observable implements Observer, TranslateResultHandler.ResultListener {

    /**
     * Single shared instance, set once by init and read by getInstance.
     */
    private static OcrInteractor instance;

    private final CameraManager cameraManager;
    private final NetworkManager networkManager;
    private final OfflineManager offlineManager;
    private final TranslateResultHandler translateResultHandler;
    /**
     * Settings of the latest recognition run, replaced by each startRecognition and never cleared,
     * so a late result is read against the newest session; while still null, grayscale and
     * recognition results are dropped.
     */
    private OcrInteractor$RecognitionSession session;

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof CameraManager) {
            dispatchCameraEvent(arg);
        } else if (o instanceof NetworkManager) {
            handleNetworkMessage((Message) arg);
        } else if (o instanceof OfflineManager) {
            handleOfflineMessage((Message) arg);
        }
    }

    private OcrInteractor(CameraManager cameraManager, NetworkManager networkManager, OfflineManager offlineManager) {
        this.cameraManager = cameraManager;
        // Registering with all three managers here means results arrive from construction on; the
        // handler gets this instance as its listener, so its results come back through onResult.
        cameraManager.addObserver(this);

        this.networkManager = networkManager;
        networkManager.addObserver(this);

        this.offlineManager = offlineManager;
        offlineManager.addObserver(this);

        translateResultHandler = new TranslateResultHandler(this);
    }

    public Uri saveImage(Context context, byte[] data) {
        // Returns null when the write fails, so callers must check before sharing the Uri.
        if (!IOUtils.writeFile(context, "ocr_image.jpg", data)) {
            return null;
        }

        try {
            // The content Uri comes from the FileProvider authority; any exception there, such as
            // a path the provider is not set up for, also yields null.
            return FileProvider.getUriForFile(context, "ru.yandex.translate.FileProvider",
                    new File(context.getFilesDir() + "/ocr_image.jpg"));
        } catch (Exception e) {
            return null;
        }
    }

    public void translateText(String text, LangPair pair, boolean offline) {
        // A single-element list with no format and options 0; the null payload on both requests
        // routes the text result to handleTextResult rather than handleTranslateResult.
        List<String> list = new ArrayList<>();
        list.add(text);
        TranslateData data = buildTranslateData(list, pair, null, offline, 0);

        // The handler is reset with this data before either request goes out, so it holds the data
        // before any result can arrive; retry reads it back from there.
        translateResultHandler.reset(data);
        networkManager.requestText(data, null);
        networkManager.requestDictionary(data, null);
    }

    public void translateNodes(List<JsonYandexOcrRecognition.NodeExt> nodes, LangPair pair, boolean offline) {
        List<String> list = new ArrayList<>();
        // Texts keep node order, because applyTranslation writes results back by index.
        for (JsonYandexOcrRecognition.NodeExt node : nodes) {
            list.add(node.getText());
        }
        // Format html with the event as payload: the payload type is what sends this result to
        // handleTranslateResult instead of the plain text path.
        TranslateData data = buildTranslateData(list, pair, "html", offline, 0);
        networkManager.requestText(data, new OcrInteractor$TranslateResultEvent(pair, nodes));
    }

    /**
     * Sends the last plain text translation (see translateText) again, with its dictionary lookup;
     * does nothing before the first one.
     * GUESS: retry repeats the translateText request, which is the one the handler keeps.
     */
    public void retry() {
        TranslateData data = translateResultHandler.getData();
        if (data == null)
            return;

        translateResultHandler.reset(data);
        networkManager.requestText(data, null);
        networkManager.requestDictionary(data, null);
    }

    public void cancelAll() {
        // Stops work in all three managers; the session stays set.
        cameraManager.cancel();
        networkManager.cancelAll();
        offlineManager.cancel();
    }

    /** Another name for cancelAll. */
    public void cancel() {
        cancelAll();
    }

    /** Another name for loadThumbnail. */
    public void loadBitmap(Context context, ImagePath imagePath, int maxWidth, int maxHeight) {
        loadThumbnail(context, imagePath, maxWidth, maxHeight);
    }

    /**
     * Another name for startRecognition: the image index is the rotation, the last two flags ask
     * for automatic rotation and language detection.
     */
    public void recognize(int imageIndex, Bitmap image, LangPair pair, boolean offline, boolean autoRotate, boolean detectLanguage) {
        startRecognition(imageIndex, image, pair, offline, autoRotate, detectLanguage);
    }

    public void cancelTranslations() {
        // Cancels only network translations; camera processing and offline recognition keep
        // running.
        networkManager.cancelTranslations();
    }

    public void handleIntent(Intent intent) {
        // Only a VIEW intent whose data Uri carries an ocr_image_url query parameter triggers a
        // load; anything else, including a null intent, is ignored.
        if (intent == null)
            return;

        String action = intent.getAction();
        if (action != null && Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data == null)
                return;

            String imageUrl = data.getQueryParameter("ocr_image_url");
            if (imageUrl == null)
                return;

            networkManager.loadImage(imageUrl);
        }
    }

    public void loadThumbnail(Context context, ImagePath imagePath, int screenWidth, int screenHeight) {
        // The thumbnail comes back as a camera event and reaches observers as an ImageBitmapEvent
        // via handleThumbnail.
        cameraManager.loadImage(context, imagePath, screenWidth, screenHeight);
    }

    public void startRecognition(int rotation, Bitmap image, LangPair pair, boolean offline, boolean showOriginal, boolean keepSource) {
        // The session must be stored before processImage, because handleGrayscale drops the
        // grayscale result when no session exists.
        session = new OcrInteractor$RecognitionSession(rotation, pair, offline, showOriginal, keepSource);
        cameraManager.processImage(rotation, image);
    }

    @Override
    public void onResult(TranslateData data, JsonYandexDictNew dict, JsonYandexTranslate translate) {
        // setChanged must come before each notifyObservers, which otherwise sends nothing; the
        // data argument is not used.
        setChanged();

        // A null translation becomes an error event, including the all-null call from
        // handleTextResult on failure; otherwise only the first translated text is sent, with the
        // dictionary result as given.
        if (translate == null) {
            notifyObservers(new OcrInteractor$TranslateTextErrorEvent());
        } else {
            notifyObservers(new OcrInteractor$TranslateTextResultEvent(translate.getFirstText(), dict));
        }
    }

    private void handleImage(int what, ExecutorTaskResult message) {
        // what 0 reports failure and 2 success; any other value sends nothing.
        switch (what) {
            case 0: {
                setChanged();
                notifyObservers(new OcrInteractor$ImageErrorEvent());
                break;
            }

            case 2: {
                setChanged();
                // The result is cast to byte[], so a success must carry the image bytes.
                notifyObservers(new OcrInteractor$ImageResultEvent((byte[]) message.result));
                break;
            }
        }
    }

    private void dispatchCameraEvent(Object o) {
        // Camera events of any other type are ignored.
        if (o instanceof CameraManager$GrayscaleImageEvent) {
            handleGrayscale((CameraManager$GrayscaleImageEvent) o);
        } else if (o instanceof CameraManager$ThumbnailImageEvent) {
            handleThumbnail((CameraManager$ThumbnailImageEvent) o);
        } else if (o instanceof CameraManager$ProcessingErrorEvent) {
            handleProcessingError((CameraManager$ProcessingErrorEvent) o);
        }
    }

    private void handleGrayscale(CameraManager$GrayscaleImageEvent event) {
        // No session means no run was started, so the image is not recognized.
        if (session == null)
            return;

        if (session.isOffline()) {
            // Offline recognition needs a model for the pair, and without one the run ends with an
            // OCR_RECOGNIZE_ERROR event; the offline call gets only the language and scale, not
            // the two display flags.
            if (offlineManager.isRecognitionAvailable(session.getPair())) {
                offlineManager.recognize(event.data, session.getLangCode(), event.scale);
            } else {
                showError(YaError.OCR_RECOGNIZE_ERROR);
            }
        } else {
            // Network recognition also receives the session's two display flags.
            networkManager.recognize(event.data, event.scale, session.getLangCode(), session.isShowOriginal(), session.isKeepSource());
        }
    }

    private void handleThumbnail(CameraManager$ThumbnailImageEvent event) {
        setChanged();
        notifyObservers(new OcrInteractor$ImageBitmapEvent(event.image));
    }

    private void handleProcessingError(CameraManager$ProcessingErrorEvent event) {
        setChanged();
        // An UnsupportedImageFormatException maps to the format error; any other error, including
        // null, maps to the load error.
        YaError error = event.error instanceof UnsupportedImageFormatException
                ? YaError.OCR_IMAGE_FORMAT_ERROR
                : YaError.OCR_IMAGE_LOAD_ERROR;

        notifyObservers(new OcrInteractor$RecognitionErrorEvent(error));
    }

    private void handleTranslateResult(int what, ExecutorTaskResult message) {
        switch (what) {
            case 0: {
                setChanged();
                notifyObservers(new OcrInteractor$TranslateErrorEvent());
                break;
            }

            case 2: {
                setChanged();

                // The payload is the event built in translateNodes, so its nodes are updated in
                // place and the same object goes to observers on success.
                OcrInteractor$TranslateResultEvent event = (OcrInteractor$TranslateResultEvent) message.payload;
                JsonYandexTranslate restuls = (JsonYandexTranslate) message.result;

                // The single setChanged above covers both branches, since each one notifies.
                if (!applyTranslation(event.list, restuls)) {
                    notifyObservers(new OcrInteractor$TranslateErrorEvent());
                } else {
                    notifyObservers(event);
                }
                break;
            }
        }
    }

    private void handleTextResult(int what, ExecutorTaskResult message) {
        switch (what) {
            case 0: {
                // Failure bypasses the handler and calls onResult directly with nulls.
                onResult((TranslateData) null, (JsonYandexDictNew) null, (JsonYandexTranslate) null);
                break;
            }

            case 2: {
                // Success is fed to the handler rather than straight to observers.
                translateResultHandler.onTranslate((JsonYandexTranslate) message.result);
                break;
            }
        }
    }

    private void showError(YaError error) {
        setChanged();
        notifyObservers(new OcrInteractor$RecognitionErrorEvent(error));
    }

    private void handleRecognizeResult(int what, ExecutorTaskResult message) {
        // Results are dropped when no session exists.
        if (session == null)
            return;

        switch (what) {
            case 0: {
                // The error kind follows the session's offline flag, not which manager sent the
                // result: offline gives OCR_RECOGNIZE_ERROR, network gives NETWORK_ERROR.
                showError(session.isOffline() ? YaError.OCR_RECOGNIZE_ERROR : YaError.NETWORK_ERROR);
                break;
            }

            case 2: {
                setChanged();
                // toRecognitionEvent may still return an error event when no text blocks were
                // found.
                notifyObservers(session.toRecognitionEvent((JsonYandexOcrRecognition.Data) message.result));
                break;
            }
        }
    }

    private void handleDictResult(int what, ExecutorTaskResult message) {
        switch (what) {
            case 0: {
                // A failed lookup still reaches the handler, as a null dictionary.
                translateResultHandler.onDict((JsonYandexDictNew) null);
                break;
            }

            case 2: {
                translateResultHandler.onDict((JsonYandexDictNew) message.result);
                break;
            }
        }
    }

    private void handleNetworkMessage(Message message) {
        // message.obj must be an ExecutorTaskResult; a null tag would make the string switch throw
        // NullPointerException.
        ExecutorTaskResult taskMessage = (ExecutorTaskResult) message.obj;
        switch (taskMessage.tag) {
            case "image":
                handleImage(message.what, taskMessage);
                break;

            case "recognize":
                handleRecognizeResult(message.what, taskMessage);
                break;

            case "translateDict":
                handleDictResult(message.what, taskMessage);
                break;

            case "translateText":
                // Both kinds of translate request share the translateText tag, and only the
                // payload type tells node translations from plain text ones.
                if (taskMessage.payload instanceof OcrInteractor$TranslateResultEvent) {
                    handleTranslateResult(message.what, taskMessage);
                } else {
                    handleTextResult(message.what, taskMessage);
                }
                break;

            // Unknown tags are ignored.
            default:
                break;
        }
    }

    private void handleOfflineMessage(Message message) {
        ExecutorTaskResult taskMessage = (ExecutorTaskResult) message.obj;
        switch (taskMessage.tag) {
            // Offline results are handled only for recognition; other tags are ignored.
            case "recognize":
                handleRecognizeResult(message.what, taskMessage);
                break;

            default:
                break;
        }
    }

    private static boolean applyTranslation(List<JsonYandexOcrRecognition.NodeExt> list, JsonYandexTranslate restuls) {
        // Returns false without touching any node when the result or its text list is null or the
        // counts differ, for example three nodes and two texts.
        if (restuls == null)
            return false;

        List<String> text = restuls.getText();
        if (text == null || list.size() != text.size())
            return false;

        int i = 0;
        // Positional write: with three nodes and texts a, b, c, node 0 gets a, node 1 gets b and
        // node 2 gets c, each passed to setLanguage.
        for (JsonYandexOcrRecognition.NodeExt node : list) {
            node.setLanguage(text.get(i));
            i++;
        }
        return true;
    }

    private static TranslateData buildTranslateData(List<String> source, LangPair pair, String format, boolean offline, int options) {
        // Reads app-wide statics at build time: the client id, the uuid of TranslateApp.instance,
        // which must already exist, and the current network type.
        return new TranslateData.Builder()
                .setPlatform("android")
                .setClientId(TranslateApp.clientId)
                .setDeviceId(TranslateApp.instance.uuid)
                .setTexts(source)
                .setFormat(format)
                .setOffline(offline)
                .setOptions(options)
                .setLangPair(pair)
                .setNetworkType(NetworkUtils.networkType)
                .build();
    }

    public static synchronized void init(CameraManager cameraManager, NetworkManager networkManager, OfflineManager offlineManager) {
        // Later calls are ignored, even with other managers; synchronized so two threads cannot
        // create two instances.
        if (instance == null) {
            instance = new OcrInteractor(cameraManager, networkManager, offlineManager);
        }
    }

    public static synchronized OcrInteractor getInstance() {
        // Calling before init throws IllegalStateException rather than returning null.
        if (instance == null)
            throw new IllegalStateException("OcrInteractor is not initialized!");

        return instance;
    }
}

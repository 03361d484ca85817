/*
 * Background thread that turns a holder's image into a JPEG, sends it for recognition and posts
 * the outcome to a Handler. It posts message 1 with the loaded image, 2 with a YaError and 3 with
 * a ResultHolder. run performs one pass right away, then blocks on the semaphore until
 * submitHolder or destroy releases it. Each pass swaps in a copy of the pending holder, checks for
 * cancellation between steps and frees its temporary bitmaps in finally. The loaded full-size
 * bitmap is kept between passes and reloaded only when the image changes.
 */
package ru.yandex.translate.core.ocr.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.api.net.HttpRequestException;
import ru.yandex.translate.api.net.InvalidDataException;
import ru.yandex.translate.api.net.RetrofitRecognizePhotoRequest;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;
import ru.yandex.translate.core.ocr.domains.ImagePath;
import ru.yandex.translate.core.ocr.domains.OcrHolder;
import ru.yandex.translate.core.ocr.domains.ResizeRotateBmp;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.utils.ImageUtils;
import ru.yandex.translate.utils.OcrUtils;
import ru.yandex.translate.utils.Timer;

/**
 * Worker thread that recognizes only the latest submitted holder;
 * new holders are passed by submitHolder method;
 * cancellation is checked through the holder's processed flag.
 */

class ImageRecognizeTask extends Thread {


    private final Context context;
    private final Handler handler;
    private OcrHolder holder;
    /**
     * The latest submitted holder. It is copied at the start of every pass and never cleared.
     */
    private OcrHolder pendingHolder;
    /**
     * Volatile so that cancel, running on another thread, sees the request in flight and can
     * cancel it.
     */
    private volatile RetrofitRecognizePhotoRequest request;
    /**
     * Starts with no permits. submitHolder adds at most one, so any number of submissions during a
     * pass lead to a single extra pass.
     */
    private volatile Semaphore holderSignal;
    private boolean running = true;
    /**
     * True only while a pass runs. cancel and destroy clear it, and checkInterrupted treats false
     * as cancellation.
     */
    private volatile boolean recognizing = false;
    /**
     * Allows one repeat of a pass whose status is not success. submitHolder resets it for each new
     * holder.
     */
    private volatile boolean needsRetry = false;
    private ResizeRotateBmp resized;
    private Bitmap bitmap;
    /**
     * Passed to the session factory, where true forces a new session UUID.
     */
    private boolean newSession = true;

    /**
     * The first holder is processed immediately by run, without a semaphore permit.
     */
    ImageRecognizeTask(Context context, Handler resultHandler, OcrHolder holder) {
        this.context = context;
        this.holder = holder;


        needsRetry = false;
        holderSignal = new Semaphore(0);
        handler = resultHandler;
    }

    private JsonYandexOcrRecognition recognizePhoto(
            String langCode, byte[] imagePath
    ) throws HttpRequestException, InterruptedException, InvalidDataException {
        String uid = ImageUuidSessionFactory.getInstance().getSessionUuid(newSession);
        YaPhotoRequest photoRequest = new YaPhotoRequest(
                langCode, uid,
                imagePath,
                AppPreferences.getInstance().getPhotoRequestOption(),
                holder.isUseCache()
        );
        request = new RetrofitRecognizePhotoRequest(photoRequest);
        YaResponse<JsonYandexOcrRecognition> yaResponse = request.execute();
        // A null response counts as a network failure, reported as NETWORK_ERROR unless the holder
        // was cancelled.
        if (yaResponse == null) {
            throw new HttpRequestException();
        }
        return yaResponse.getResult();
    }

    private ResizeRotateBmp loadImage(ImagePath path, int width, int height) throws LoadImageException, UnsupportedImageFormatException {
        ResizeRotateBmp resized = ImageUtils.loadImage(context, path, width, height);
        if (resized != null) {
            // The loaded image is posted before recognition starts, so the listener can show it
            // early.
            sendMessage(1, resized);
        }
        return resized;
    }

    private void sendMessage(int what, Object result) {
        Message msg = handler.obtainMessage(what, result);
        handler.sendMessage(msg);
    }

    private void logRecognition(JsonYandexOcrRecognition recognize, long duration) {
        // True when there is no result, no data or an empty block list. Because this runs from
        // finally, cancelled and failed passes are logged too, with a duration of 0 if the request
        // never finished.
        boolean hasNotBlocks = recognize == null || recognize.getData() == null || recognize.getData().getBlocks().size() <= 0;
        LoggerHelper.reportOcrResult(holder.getImage(), duration, hasNotBlocks);
    }


    private void sendError(YaError err) {
        sendMessage(2, err);
    }

    private boolean isLangSupported(String codeLang) {
        return ConfigRepository.getInstance().getConfig().getOcrLangs().contains(codeLang);
    }

    private void loadBitmapIfNeeded() throws LoadImageException, UnsupportedImageFormatException {
        // The previous bitmap is recycled before loading. If the loader returns null, the field
        // stays null.
        if (holder.isImageChanged() || bitmap == null) {
            recycleBitmap();
            resized = loadImage(holder.getImage(), holder.getWidth(), holder.getHeight());
            if (resized != null) {
                bitmap = resized.getOriginalBitmap();
            }
        }
    }

    private void recycleBitmap() {
        // The field is cleared only when this branch recycles it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    private String getRequestLangs() {
        LangPair lang = holder.getLang();
        String langCode;
        boolean isLangSupported = isLangSupported(lang.getTo());
        // Both codes are sent only when the language did not change, the target is an OCR language
        // and multi-language OCR is on. For example, en to ru gives "en,ru"; otherwise only "en"
        // is sent.
        if (!holder.isLangChanged() && isLangSupported && AppPreferences.getInstance().isMultiLangOcr()) {
            langCode = String.format("%s,%s", lang.getFrom(), lang.getTo());
        } else {
            langCode = lang.getFrom();
        }
        return langCode;
    }

    /**
     * Процесс обработки изображения
     * 1. преобразуем в Bitmap
     * 2. заугливаем по стандартному размеру
     * 3. преобразуем в JPEG
     * 4. отправляем на сервис / в кэш
     * 5. ответ: ошибка или JSON->распознавание
     */
    private void processRecognition() {
        long time = 0;
        ByteArrayOutputStream os = null;
        Bitmap fileBitmap = null;
        ResizeRotateBmp bitmapScale = null;
        JsonYandexOcrRecognition recognize = null;
        // Must be set before the first checkInterrupted, which treats false as cancellation.
        recognizing = true;
        if (pendingHolder != null) {
            // The copy starts unprocessed, so a cancel aimed at the previous holder does not stop
            // this one.
            holder = new OcrHolder(pendingHolder);
            holder.setProcessed(false);
        }
        Log.d(holder.toString());
        try {
            checkInterrupted();
            loadBitmapIfNeeded();
            checkInterrupted();
            // Scales the cached bitmap to fit 1024×1024 and applies the holder's rotation. The
            // scale is stored into the result data below.
            bitmapScale = ImageUtils.resizeAndRotate(bitmap, 1024, 1024, 1, holder.getRotateAngle());
            checkInterrupted();
            fileBitmap = ImageUtils.prepareBitmap(bitmapScale.getBitmap());
            checkInterrupted();
            os = new ByteArrayOutputStream();
            // Despite its name, options holds the JPEG bytes (quality 75) that are sent as the
            // image.
            fileBitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);
            byte[] options = os.toByteArray();
            checkInterrupted();
            String codeLang = getRequestLangs();

            Timer timer = new Timer();
            timer.start();
            recognize = recognizePhoto(codeLang, options);
            timer.stop();
            // Whole seconds, used only for logging.
            time = timer.getElapsed(TimeUnit.SECONDS);
            checkInterrupted();
            Log.e(recognize != null ? "OCR Success" : "OCR Fail");
            if (recognize == null) {
                throw new HttpRequestException();
            }
            // On the first non-success status the whole pass is repeated recursively with
            // needsRetry set; the inner pass sends its own messages. The return still runs this
            // pass's finally, so the recognition is logged twice. A second non-success continues
            // below.
            if (!needsRetry && !recognize.getStatus().equalsIgnoreCase("success")) {
                // если статус распознавания не success, посылаем запрос еще раз с учетом флага needsRetry
                needsRetry = true;
                processRecognition();
                return;
            }
            JsonYandexOcrRecognition.Data data = recognize.getData();
            // An empty block list is reported as OCR_RECOGNIZE_ERROR. A null data object ends in
            // the generic catch with the same error.
            if (data.getBlocks().size() == 0) {
                throw new InvalidDataException();
            }
            data.setScaleFactor(bitmapScale.getScale());
            OcrUtils.prepareRecognition(recognize);
            // Combines the requested rotation with the rotation the service detected. For example,
            // holder 90 and service 270 give (90 + 90) % 360 = 180; 0 and 0 give 360 % 360 = 0.
            int rotate = (holder.getRotateAngle() + (360 - data.getRotate())) % 360;
            CacheImageKey key = new CacheImageKey(holder.getLang(), rotate);
            sendMessage(3, new ResultHolder(key, data));
            Log.e("Success recognize " + holder.toString());

        } catch (InterruptedException e) {
            Log.e("Thread was interrupted!");
            Log.e(holder.toString());
        } catch (HttpRequestException e) {
            // Network, load and format errors are dropped for a cancelled holder. Invalid data and
            // unexpected errors are always sent.
            if (!holder.isProcessed()) {
                sendError(YaError.NETWORK_ERROR);
            }
        } catch (InvalidDataException e) {
            sendError(YaError.OCR_RECOGNIZE_ERROR);
        } catch (LoadImageException e) {
            if (!holder.isProcessed()) {
                sendError(YaError.OCR_IMAGE_LOAD_ERROR);
            }
        } catch (UnsupportedImageFormatException e) {
            if (!holder.isProcessed()) {
                sendError(YaError.OCR_IMAGE_FORMAT_ERROR);
            }
        } catch (Exception e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
            sendError(YaError.OCR_RECOGNIZE_ERROR);
        } finally {
            logRecognition(recognize, time);
            IOUtils.closeStream(os);
            if (fileBitmap != null && !fileBitmap.isRecycled()) {
                fileBitmap.recycle();
            }
            // The scaled bitmap is recycled only when it is a separate object, because the
            // original stays cached in bitmap for later passes.
            if (bitmapScale != null && bitmapScale.getBitmap() != bitmapScale.getOriginalBitmap()) {
                if (!bitmapScale.getBitmap().isRecycled()) {
                    bitmapScale.getBitmap().recycle();
                    bitmapScale.setBitmap(null);
                }
            }
            recognizing = false;
            // Clears the interrupt flag so a stale interrupt does not abort the next pass or break
            // the semaphore wait.
            Thread.interrupted();
        }
    }

    private void checkInterrupted() throws InterruptedException {
        if (Thread.currentThread().isInterrupted() || holder.isProcessed() || !recognizing) {
            throw new InterruptedException();
        }
    }

    /**
     * Drops messages already queued on the handler, marks the holder processed so the worker stops
     * at its next check, and cancels any request in flight.
     */
    void cancel() {
        if (holder != null) {
            handler.removeCallbacksAndMessages(null);
            holder.setProcessed(true);
            recognizing = false;
            if (request != null) {
                request.cancel();
            }
        }
    }

    /**
     * The permit is added only when none is waiting. Several calls during a pass cause one more
     * pass, which uses the last holder stored.
     */
    synchronized void submitHolder(OcrHolder holder) {
        needsRetry = false;
        pendingHolder = holder;
        if (holderSignal.availablePermits() == 0) {
            holderSignal.release();
        }
    }

    /**
     * Clears running and releases a permit so a blocked acquire returns and the loop exits. The
     * interrupt stops a pass in progress.
     */
    synchronized void destroy() {
        holder.setProcessed(true);
        running = false;
        recognizing = false;
        recycleBitmap();
        holderSignal.release();
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        setPriority(MIN_PRIORITY);
        // Computed once, before any bitmap has been loaded.
        newSession = bitmap == null;
        do {
            processRecognition();
            Thread.yield();
            try {
                holderSignal.acquire();
            } catch (InterruptedException e) {
                Log.d(e.getMessage());
            }
        } while (running);
    }

    /**
     * Carries the recognized data and its cache key in message 3.
     */
    public static class ResultHolder {
        public final JsonYandexOcrRecognition.Data data;
        public final CacheImageKey key;

        public ResultHolder(CacheImageKey key, JsonYandexOcrRecognition.Data data) {
            this.data = data;
            this.key = key;
        }
    }
}

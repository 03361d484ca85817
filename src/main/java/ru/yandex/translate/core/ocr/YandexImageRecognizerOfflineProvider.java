/*
 * Runs on-device text recognition on an encoded image. The image is decoded into a Bitmap, its
 * pixels are copied into a byte array, and every fourth byte is dropped. Width, height, language
 * and pixels then go to the native OfflineData.recognize, and the returned JSON is parsed into
 * result data. Interrupt checks between the steps let a cancelled worker thread stop early, and
 * missing JSON or empty parsed data raise an exception.
 */
package ru.yandex.translate.core.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import ru.yandex.mt.async.ThreadUtils;
import ru.yandex.mt.image_recognizer.ImageRecognizerOfflineProvider;
import ru.yandex.mt.image_recognizer.ImageRecognizerResult;
import ru.yandex.mt.image_recognizer.ImageRecognizerStreamParser;
import ru.yandex.mt.io.StreamParser;
import ru.yandex.translate.core.offline.jni.OfflineData;

public class YandexImageRecognizerOfflineProvider implements ImageRecognizerOfflineProvider {

    @Override
    public ImageRecognizerResult.Data recognize(byte[] srcImage, String lang)
            throws Exception {
        ThreadUtils.throwIfInterrupted();
        // decodeByteArray returns null for input it cannot decode, and then the next bitmap call
        // throws NullPointerException.
        Bitmap bmp = BitmapFactory.decodeByteArray(srcImage, 0, srcImage.length);
        ThreadUtils.throwIfInterrupted();
        // getByteCount covers every row of pixels, so the buffer holds the whole bitmap; a 100x50
        // bitmap with 4 bytes per pixel needs 20000 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(bmp.getByteCount());
        ThreadUtils.throwIfInterrupted();
        bmp.copyPixelsToBuffer(buffer);
        ThreadUtils.throwIfInterrupted();
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        // Width, height and the heap array are all taken before recycle frees the bitmap's pixel
        // memory.
        byte[] src = buffer.array();
        bmp.recycle();
        ThreadUtils.throwIfInterrupted();
        // The native call receives 3 bytes per pixel, so the 20000-byte example becomes 15000
        // bytes.
        String jsonResult = OfflineData.recognize(
                bmpWidth, bmpHeight, lang, stripAlpha(src));

        if (jsonResult == null) {
            throw new Exception("YandexImageRecognizerOfflineProvider: empty json!");
        }
        return parseResult(jsonResult);
    }

    private ImageRecognizerResult.Data parseResult(String jsonResult)
            throws Exception {
        ThreadUtils.throwIfInterrupted();
        // The JSON is encoded as UTF-8 bytes because the stream parser reads from an InputStream.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(jsonResult.getBytes("UTF-8"));
        StreamParser<ImageRecognizerResult> parser = new ImageRecognizerStreamParser();
        ThreadUtils.throwIfInterrupted();
        ImageRecognizerResult result = parser.parse(inputStream);
        ThreadUtils.throwIfInterrupted();
        ImageRecognizerResult.Data data = result.getData();
        if (data == null) {
            throw new Exception("YandexImageRecognizerOfflineProvider: empty result data!");
        }
        ThreadUtils.throwIfInterrupted();
        return data;
    }

    // Converts 4-byte pixels to 3-byte pixels by dropping every fourth byte.
    private static byte[] stripAlpha(byte[] src) {
        final int stripLen = 3;
        // Assumes 4 bytes per input pixel, so src.length must be a multiple of 4; for example, 8
        // input bytes give 6 output bytes.
        final int n = src.length / 4 * stripLen;
        int srcIdx = 0;
        int dstIdx = 0;
        byte[] dst = new byte[n];

        while (srcIdx < src.length) {
            // Copies bytes 0 to 2 of each 4-byte group and skips byte 3.
            dst[dstIdx] = src[srcIdx];
            dst[dstIdx + 1] = src[srcIdx + 1];
            dst[dstIdx + 2] = src[srcIdx + 2];
            srcIdx += 4;
            dstIdx += stripLen;
        }

        return dst;
    }
}

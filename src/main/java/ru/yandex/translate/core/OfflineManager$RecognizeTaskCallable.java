/*
 * Runs text recognition offline. It decodes the image bytes into a Bitmap, copies the pixels,
 * drops every fourth byte and passes width, height, language and the packed pixels to the native
 * OfflineData.recognize. The JSON string that call returns is then parsed into recognition data.
 * The angle given at construction is not used for recognition; it is only written onto the parsed
 * result.
 */
package ru.yandex.translate.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

import ru.yandex.mt.ocr.ImageRecognizerStreamParser;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.translate.core.offline.jni.OfflineData;

class OfflineManager$RecognizeTaskCallable implements Callable {
        private final String language;
        private final byte[] imageBytes;
        private final float scale;

        @Override
        public Object call() throws Exception {
            return recognize();
        }

        public OfflineManager$RecognizeTaskCallable(byte[] data, String lang, float angle) {
            imageBytes = data;
            language = lang;
            scale = angle;
        }

        public JsonYandexOcrRecognition.Data recognize() throws Exception {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // The buffer is sized to the bitmap's byte count, so it holds exactly the copied
            // pixels.
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            String result = OfflineData.recognize(bitmap.getWidth(), bitmap.getHeight(), language, toRgb(buffer.array()));
            return parseResult(result);
        }

        // Keeps the first three bytes of every four-byte pixel
        protected static byte[] toRgb(byte data[]) {
            int size = data.length;
            // A 2×1 bitmap gives 8 input bytes and 6 output bytes: [a0 a1 a2 a3 b0 b1 b2 b3]
            // becomes [a0 a1 a2 b0 b1 b2].
            byte rgb[] = new byte[size / 4 * 3];
            for (int i = 0, j = 0; i < size; i += 4) {
                rgb[j++] = data[i];
                rgb[j++] = data[i+1];
                rgb[j++] = data[i+2];
            }
            return rgb;
        }

        protected JsonYandexOcrRecognition.Data parseResult(String json) throws Exception {
            // The native result string is encoded as UTF-8, because the parser reads from a byte
            // stream.
            ByteArrayInputStream stream = new ByteArrayInputStream(json.getBytes("UTF-8"));
            ImageRecognizerStreamParser parser = new ImageRecognizerStreamParser();
            JsonYandexOcrRecognition jsonRecognition = (JsonYandexOcrRecognition) parser.parse(stream);
            JsonYandexOcrRecognition.Data recognitionData = jsonRecognition.getData();
            // A reply with no data part fails the task instead of returning null.
            if (recognitionData == null) {
                throw new Exception("RecognizeTaskCallable: empty result data!");
            }
            recognitionData.setAngle(scale);
            return recognitionData;
        }
    }

package unnamed.ocrtask;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;
import unnamed.ImageDataSource;
import unnamed.OcrData;
import unnamed.OcrResponse;
import unnamed.ResponseParser;

/**
 * The network OCR task OcrRecognitionSession.createRequest returns for a RecognitionRequest (not
 * ru.yandex.mt.ocr.ImageRecognizerTask, the older one taking image bytes). In the older tasks'
 * form, it uploads the image, scaled by the request's compress factor, as a JPEG file part to the
 * service's URL with the language ("*" to detect it), the model and the automatic rotation; the
 * answer is the OCR form of ResponseParser, and only a "success" status gives data.
 */
public final class ImageRecognizerTask extends NetworkTaskCallable<OcrData> {
    private static final int TIMEOUT_MILLIS = 30000;
    public final RecognitionRequest request;

    public ImageRecognizerTask(RecognitionRequest request) {
        super(request.url, TIMEOUT_MILLIS);
        this.request = request;
    }

    @Override
    protected NetworkRequest createRequest() {
        NetworkRequest networkRequest = super.createRequest();
        networkRequest.addFile("file", jpeg());
        if (this.request.userAgent != null) {
            networkRequest.setUserAgent(this.request.userAgent);
        }
        networkRequest.setModel(this.request.model);
        networkRequest.addQueryParam("lang", this.request.resized ? "*" : this.request.path);
        if (this.request.cropped) {
            networkRequest.addQueryParam("rotate", "auto");
        }
        networkRequest.setReadBytes(true);
        return networkRequest;
    }

    /**
     * The request's image as a JPEG, its sides times compress (at least one pixel).
     */
    private byte[] jpeg() {
        ImageDataSource image = this.request.image;
        int width = image.getWidth();
        int height = image.getHeight();
        // As OcrImageSaveJob reads a native image: its RGBA bytes are the bitmap's pixels.
        ByteBuffer rgba = ByteBuffer.allocate(width * height * 4);
        TRGBImage rgbImage = image.image;
        MTMobileNativeImageJNI.TRGBImage_GetColorRgbaData(rgbImage.nativePointer, rgbImage, rgba.array());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(rgba);
        float compress = this.request.compress;
        if (compress != 1.0f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * compress)), Math.max(1, Math.round(height * compress)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Override
    protected OcrData parseResponse(NetworkResponse response) throws Exception {
        OcrResponse answer;
        try (InputStream stream = response.stream()) {
            answer = (OcrResponse) new ResponseParser((byte) 0).parse(stream);
        }
        if (!"success".equals(answer.status) || answer.result == null) {
            throw new Exception("ImageRecognizerTask: result has unsuccessful status!");
        }
        OcrData data = answer.result;
        data.requestId = answer.requestId;
        data.language = this.request.path;
        // The boxes are in the uploaded image's pixels; the scale turns them back into the image's.
        data.scale = this.request.compress;
        return data;
    }
}

/*
 * Sends an encoded image to a recognition endpoint as a multipart request with a 30 second
 * timeout, then parses the response. The request carries the file, the model, the service and the
 * language, plus a rotate parameter only when rotation is asked for. Parsing turns a missing
 * stream, a status other than success and absent data into exceptions, and it stamps the data with
 * the conversion scale. Interruption is checked between the parsing steps.
 */
package ru.yandex.mt.image_recognizer;

import java.io.InputStream;

import ru.yandex.mt.async.ThreadUtils;
import ru.yandex.mt.io.StreamParser;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

public class ImageRecognizerOnlineTask extends NetworkTaskCallable<ImageRecognizerResult.Data> {
    private static final int TIMEOUT_MILLIS = 30000;
    private static final String ENDPOINT = "https://ocr.example/ocr/v1.1/recognize";
    private final byte[] image;
    private final float scale;
    private final String service;
    private final String language;
    private final String recognitionModel;
    private final boolean rotate;
    private final boolean autoLanguage;

    public ImageRecognizerOnlineTask(byte[] image, float scale, String service, String language, String recognitionModel,
                                     boolean rotate, boolean autoLanguage) {
        super(ENDPOINT, TIMEOUT_MILLIS);
        this.service = service;
        this.image = image;
        this.language = language;
        this.recognitionModel = recognitionModel;
        this.rotate = rotate;
        this.autoLanguage = autoLanguage;
        this.scale = scale;
    }

    @Override
    protected NetworkRequest createRequest() {
        NetworkRequest request = super.createRequest();
        request.addFile("file", image);
        request.setModel(recognitionModel);
        request.addParam("srv", service);
        // With autoLanguage set, "*" is sent in place of the given language.
        request.addParam("lang", autoLanguage ? "*" : language);
        request.setMultipart(true);
        // When rotate is false the parameter is left out entirely rather than sent with another
        // value.
        if (rotate) {
            request.addParam("rotate", "auto");
        }
        return request;
    }

    @Override
    protected ImageRecognizerResult.Data parseResponse(NetworkResponse response) throws Exception {
        ThreadUtils.throwIfInterrupted();
        StreamParser<ImageRecognizerResult> streamParser = new ImageRecognizerStreamParser();
        InputStream stream = response.getInputStream();
        if (stream == null) {
            throw new Exception("ImageRecognizerOnlineTask: response has empty stream!");
        }
        ThreadUtils.throwIfInterrupted();
        ImageRecognizerResult result = streamParser.parse(stream);
        // Comparing from the literal side means a null status counts as failure instead of
        // throwing NullPointerException.
        if (!"success".equals(result.getStatus())) {
            throw new Exception("ImageRecognizerOnlineTask: result has unsuccessful status!");
        }
        ThreadUtils.throwIfInterrupted();
        ImageRecognizerResult.Data data = result.getData();
        if (data == null) {
            throw new Exception("ImageRecognizerOnlineTask: result has empty data!");
        }
        // The data carries the same scale the converter applied, as offline results do.
        data.setScale(scale);
        ThreadUtils.throwIfInterrupted();
        return data;
    }
}

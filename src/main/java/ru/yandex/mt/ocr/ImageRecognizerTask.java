/*
 * Sends one image to the recognition endpoint as a network task and returns the parsed page data.
 * createRequest builds the request from the constructor's fields, and parseResponse turns the
 * response body into a Data object through ImageRecognizerStreamParser. The caller's angle is not
 * sent with the request; it is attached to the result after parsing.
 */
package ru.yandex.mt.ocr;

import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

public class ImageRecognizerTask extends NetworkTaskCallable {

    private final String apiKey;
    private final boolean rotate;
    private final byte[] imageBytes;
    private final String language;
    private final boolean detectLanguage;
    private final String service;
    private final float angle;

    public ImageRecognizerTask(byte[] imageBytes, float angle, String service, String language, String apiKey, boolean rotate, boolean detectLanguage) {
        super("https://translate.yandex.net/ocr/v1.1/recognize", 30000);
        this.service = service;
        this.imageBytes = imageBytes;
        this.language = language;
        this.apiKey = apiKey;
        this.rotate = rotate;
        this.detectLanguage = detectLanguage;
        this.angle = angle;
    }

    @Override
    protected NetworkRequest createRequest() {
        NetworkRequest request = super.createRequest();
        request.addFile("file", imageBytes);
        // The apiKey value is passed to setUserAgent rather than added as a query parameter.
        request.setUserAgent(this.apiKey);
        request.addQueryParam("srv", this.service);
        // When detectLanguage is on, "*" replaces the given language, so language is ignored. For
        // example, detectLanguage=true with language "en" sends lang=*.
        request.addQueryParam("lang", this.detectLanguage ? "*" : this.language);
        request.setReadBytes(true);

        // The rotate parameter is added only when requested. Otherwise it is left out entirely,
        // not sent with a false value.
        if (this.rotate) {
            request.addQueryParam("rotate", "auto");
        }
        return request;
    }

    @Override
    protected Object parseResponse(NetworkResponse response) throws Exception {
        return parseRecognitionData(response);
    }

    /**
     * Throws for any status other than exactly "success", including a missing (null) status. The
     * returned Data carries this task's angle: a task built with angle 90 gives getAngle() == 90,
     * whatever the server sent.
     */
    protected JsonYandexOcrRecognition.Data parseRecognitionData(NetworkResponse response) throws Exception {
        JsonYandexOcrRecognition recognitionResult = (JsonYandexOcrRecognition) new ImageRecognizerStreamParser().parse(response.stream());
        if (!"success".equals(recognitionResult.getStatus())) {
            throw new Exception("ImageRecognizerTask: result has unsuccessful status!");
        }
        JsonYandexOcrRecognition.Data data = recognitionResult.getData();
        data.setAngle(this.angle);
        return data;
    }
}

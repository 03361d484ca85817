/*
 * Carries one network OCR request's inputs to ImageRecognizerTask. The task reads url as its
 * endpoint, turns image and compress into the uploaded JPEG, and sets model, userAgent, path,
 * resized and cropped as request options.
 */
package unnamed.ocrtask;

import unnamed.ImageDataSource;
import unnamed.ModelSource;
import unnamed.RecognitionConfig;
import unnamed.RepositoryHolder;
import unnamed.TagsProvider;
import unnamed.TokenHolder;

/**
 * One network OCR request, in the order OcrRecognitionSession.createRequest builds it (not
 * unnamed.RecognitionRequest, the voice one): the values it is given, kept as they are;
 * ImageRecognizerTask sends it.
 */
public final class RecognitionRequest {
    public final ImageDataSource image;
    public final String model;
    public final String url;
    /**
     * Sent as the "lang" query parameter unless resized is set, and always copied into the parsed
     * result's language.
     */
    public final String path;
    /**
     * When null, the task leaves the request's user agent untouched.
     */
    public final String userAgent;
    public final String sessionId;
    public final String appIdentifier;
    /**
     * Scales both image sides before upload, each rounded and kept at least one pixel: 0.5 turns
     * 1000x750 into 500x375. The value 1.0 skips scaling, and the value is stored as the result's
     * scale.
     */
    public final float compress;
    public final ModelSource languageSettings;
    public final RepositoryHolder recognitionOptions;
    public final TagsProvider tags;
    public final int limit;
    public final boolean cached;
    /**
     * When true, adds rotate=auto to the request.
     */
    public final boolean cropped;
    /**
     * When true, "lang" is sent as "*" in place of path.
     */
    public final boolean resized;
    public final boolean useInternalOcr;
    public final RecognitionConfig recognitionConfig;
    public final TokenHolder analyticsFallback;

    public RecognitionRequest(ImageDataSource image, String model, String url, String path, String userAgent, String sessionId, String appIdentifier, float compress, ModelSource languageSettings, RepositoryHolder recognitionOptions, TagsProvider tags, int limit, boolean cached, boolean cropped, boolean resized, boolean useInternalOcr, RecognitionConfig recognitionConfig, TokenHolder analyticsFallback) {
        this.image = image;
        this.model = model;
        this.url = url;
        this.path = path;
        this.userAgent = userAgent;
        this.sessionId = sessionId;
        this.appIdentifier = appIdentifier;
        this.compress = compress;
        this.languageSettings = languageSettings;
        this.recognitionOptions = recognitionOptions;
        this.tags = tags;
        this.limit = limit;
        this.cached = cached;
        this.cropped = cropped;
        this.resized = resized;
        this.useInternalOcr = useInternalOcr;
        this.recognitionConfig = recognitionConfig;
        this.analyticsFallback = analyticsFallback;
    }
}

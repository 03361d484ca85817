package unnamed;

/**
 * Collects what a recognition session is made from; OcrRecognitionSession takes each part from
 * it.
 */
public final class SessionBuilder {
    public Object settings;
    public Object translatorProvider;
    public Object analytics;
    public Object languageSettings;
    public Object imageProvider;
    public Object callbacks;
    public Object listeners;
    public Object recognitionOptions;
    public Object recognitionConfig;
    public Object analyticsFallback;
    public Object sessionId;
    public Object appIdentifier;
    public boolean useInternalOcr;
}

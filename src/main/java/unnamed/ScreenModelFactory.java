package unnamed;

/**
 * ScreenComponent's screen model binding, built from twelve input bindings. What it builds is not
 * shown (GUESS, see get()).
 */
public final class ScreenModelFactory extends KindedBinding {
    public ScreenModelFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, ValueProvider4 input12) {
        super(null, (byte) -1, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12);
    }

    /**
     * Read only by ComponentProvider5, as the OcrRecognitionSession (built from a SessionBuilder
     * over twelve parts) the photo OCR view's recognition request holds. GUESS: which input fills
     * which part is not shown and most inputs are parent bindings nothing shows. The first (the
     * screen's tracker, ScopeFactory kind 2) is its analytics, the OCR analytics holder; the app's
     * OcrSettings, the image converter and the OCR service are made here: the service's address is
     * the "ocr.api.url" setting (a system property: a test's local server), else the service's
     * own, the first commit's recognition address; its model, user agent and tags are not known
     * (none sent). The other parts are left unset and their inputs unread.
     */
    @Override
    public Object get() {
        SessionBuilder builder = new SessionBuilder();
        builder.analytics = this.inputs[0].get();
        builder.settings = OcrSettings.getInstance();
        builder.imageProvider = new ImageConverter();
        builder.translatorProvider = new OcrServiceConfig(System.getProperty("ocr.api.url", "https://translate.yandex.net/ocr/v1.1/recognize"),
                null, null, java.util.Collections.emptyList(), 0);
        return new OcrRecognitionSession(builder);
    }
}

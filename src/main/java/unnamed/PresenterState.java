package unnamed;

/**
 * What a translation presenter holds for its dialog: the mode it was opened in (0 = from the
 * camera/OCR screen, which reports through an OcrEventTracker with the "ocr" label; any other mode
 * reports through a DefaultEventTracker with no label), that tracker, the presenter, the last
 * result (ImageSpanBinder: holder = the translated text, helper = its ActionParams) and the
 * activity it shares from.
 */
public class PresenterState {
    public int mode;
    public Object tracker;
    public TranslationPresenter presenter;
    public ImageSpanBinder result;
    public ActivityHolder2 activityHolder;
}

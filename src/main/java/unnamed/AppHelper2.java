package unnamed;

/**
 * Only the member ImageShareIntentReader calls. Other first-commit files also build an
 * AppHelper2 through a constructor (a merged class); that is not written here.
 */
public final class AppHelper2 {

    /**
     * The OCR image source kind of an EngineState, in the int form of its enum (OcrPresenter names
     * them: 1 REALTIME_WORD, 2 REALTIME, 3 CAMERA, 4 GALLERY, 5 SCREEN_TRANSLATE).
     * GUESS: the order of the flags (camera, realtime, realtime word, screen translate) and that
     * an image with none of them set comes from the gallery; the only caller passes fromCamera
     * first, screenTranslate last and false for the two others.
     */
    public static int classify(boolean fromCamera, boolean realtime, boolean realtimeWord, boolean screenTranslate) {
        if (fromCamera) {
            return 3;
        }
        if (realtime) {
            return 2;
        }
        if (realtimeWord) {
            return 1;
        }
        return screenTranslate ? 5 : 4;
    }
}

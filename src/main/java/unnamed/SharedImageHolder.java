package unnamed;

import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * The photo screen's presenter (ScreenComponent's logger binding, which takes no input; the
 * screen's activity reads it as its OcrBackHandler): it holds the image the screen already shows
 * (ImageShareIntentReader prefers it to the share intent's stream URI), hears the photo view's
 * results as its OcrCallback and takes the screen's back presses.
 * GUESS: one object does all three (the logger binding is the third input of MergedProvider kind
 * 20, which builds the ImageShareIntentReader over the activity and this holder); the snapshot it
 * keeps is the view's latest result; the screen is attached as view when kind 20 builds the reader
 * over it.
 */
public final class SharedImageHolder implements OcrBackHandler, OcrCallback {
    public BitmapCacheKey2 image;
    /**
     * The screen this presenter serves, null until attached.
     */
    public PhotoRecognizeActivity view;

    /**
     * Back goes to the photo view first (it closes the shown results); when the view does not take
     * it, the screen closes.
     */
    @Override
    public void onBack() {
        PhotoRecognizeActivity view = this.view;
        if (view != null && !view.getViewModel().onBackPressed()) {
            view.finish();
        }
    }

    @Override
    public void onFlagChanged(boolean enabled) {
        // GUESS: the photo screen does nothing when the view's image layout is enabled or disabled.
    }

    @Override
    public void onResult(BitmapCacheKey2 result) {
        this.image = result;
    }

    /**
     * GUESS: the sheet that shows the selected text's translation (the activity listens for its
     * "OcrTranslateBottomSheetFragment" result) is not in the tree; the snapshot is kept.
     */
    @Override
    public void onTranslated(String translatedText, ActionParams params, BitmapCacheKey2 result) {
        this.image = result;
    }

    /**
     * The view's results were closed (its back, OcrPresenter2.onBackPressed): the screen closes.
     */
    @Override
    public void onResultsClosed() {
        PhotoRecognizeActivity view = this.view;
        if (view != null) {
            view.finish();
        }
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model over one data source, made by the initializer factory of binding 3 of TypedProvider. */
public final class DataViewModel extends ViewModel {
    public final DataSource source;
    /**
     * The screen's shared OCR result state (ScreenStateProvider hands it out). GUESS: kept here, one
     * per screen, for as long as the screen's view model store.
     */
    public final unnamed.photoocr.OcrState state = new unnamed.photoocr.OcrState();

    public DataViewModel(DataSource source) {
        this.source = source;
    }
}

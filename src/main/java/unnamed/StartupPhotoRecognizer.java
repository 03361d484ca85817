package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The photo screen's start-up recognizer the app component gives PhotoRecognizeActivity
 * (TranslateComponent.recognizerProvider). GUESS: the graph's own recognizer is not in the tree;
 * the photo itself is recognized by the screen's OCR view model (its OcrDependencies), so this one
 * has nothing to wait for: it answers at once with the idle state and holds no file.
 */
public final class StartupPhotoRecognizer extends PhotoRecognizer {

    public StartupPhotoRecognizer(CoroutineDispatcher ioDispatcher) {
        super(ioDispatcher);
    }

    @Override
    public Object recognize(Continuation continuation) {
        return OcrIdleState.INSTANCE;
    }

    @Override
    public void release() {
        this.pendingFile = null;
    }
}

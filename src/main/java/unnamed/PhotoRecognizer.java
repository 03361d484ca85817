package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recognizer that PhotoRecognizeActivity runs once before it shows its layout (not the voice
 * Recognizer). recognize suspends until the result is ready; release frees it afterwards. A photo
 * file it still holds is kept in pendingFile until it has been dealt with on ioDispatcher
 * (SuspendLambdaState kind 6 clears it). No implementation is built in the tree's graph yet.
 */
public abstract class PhotoRecognizer {
    public final CoroutineDispatcher ioDispatcher;
    public File pendingFile;

    public PhotoRecognizer(CoroutineDispatcher ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Suspend function: returns a RecognitionResult, or COROUTINE_SUSPENDED and resumes the
     * continuation with it later.
     */
    public abstract Object recognize(Continuation continuation);

    public abstract void release();
}

package unnamed;

import unnamed.quark.ErrorCode;

/**
 * Failed outcomes of the voice assistant controller's calls, in the form AliceController builds
 * them by hand: a Failure2 holding an ErrorInfo with the code and message.
 */
public final class Results {
    private Results() {
    }

    public static DeserializeResult error(ErrorCode code, String message) {
        return new Failure2(new ErrorInfo(code, message));
    }

    /**
     * The list's viewport length along its scroll axis, content paddings included (PagingState
     * divides it by the average item size to count the items a page holds).
     */
    public static int viewportSize(androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo) {
        // GUESS: the main-axis extent, read as end offset minus start offset.
        return layoutInfo.getViewportEndOffset() - layoutInfo.getViewportStartOffset();
    }
}

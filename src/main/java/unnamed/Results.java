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
}

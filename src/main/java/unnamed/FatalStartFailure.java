package unnamed;

/**
 * The audio session's start failure for a fatal sink error, with the error's message as it is
 * (the non-fatal failure is a StringWrapper2).
 */
public final class FatalStartFailure extends NamedItem2 {
    public FatalStartFailure(String message) {
        super(message);
    }
}

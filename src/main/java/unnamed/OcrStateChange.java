package unnamed;

/**
 * A vote was given: active (a non-zero argument) is reported as mood 1, inactive as mood 0
 * (OcrStateController.reset sets the inactive one).
 */
public final class OcrStateChange implements OcrStateBase {
    public final boolean active;

    public OcrStateChange(int active) {
        this.active = active != 0;
    }
}

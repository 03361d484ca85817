/*
 * Checked exception raised when writing to an audio track fails. It carries the numeric error
 * code, a format description and a flag telling callers whether the failure can be recovered from.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;
    public final FormatInfo details;

    public AudioTrackWriteException(int errorCode, FormatInfo formatDescription, boolean recoverable) {
        super(CommonHelpers.concatIntSuffix(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.details = formatDescription;
    }
}

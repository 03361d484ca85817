package unnamed;

/**
 * Why a download could not start: a code, and a detail that may be null.
 */
public final class DownloadError implements FailureReason {
    public final String code;
    public final String detail;

    public DownloadError(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }
}

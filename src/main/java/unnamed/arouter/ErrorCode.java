package unnamed.arouter;

/**
 * Named only by ActionRouter's default kind, which nothing builds: the code of the failure it
 * returns for an argument that is not a RemoteFailure (not the app's unnamed.ErrorCode).
 */
public enum ErrorCode {
    UNKNOWN
}

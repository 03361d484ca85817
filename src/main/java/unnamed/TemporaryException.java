package unnamed;

/**
 * The cause of a download failure that may pass by itself; OfflinePackageService maps it to error
 * state 3 (a temporary failure).
 */
public class TemporaryException extends Exception {
}

package unnamed;

/**
 * Named only by SuspendActionLambda kinds 1 and 14 (library code merged in), which nothing builds:
 * the two drawer values they compare against.
 */
public enum wv5 {
    Closed,
    Open
}

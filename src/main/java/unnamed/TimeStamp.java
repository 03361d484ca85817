package unnamed;

/**
 * The quota state of the translation limit as the server reports it: enough left, a warning with
 * the remaining count and the reset time, or reached with the reset time.
 */
public interface TimeStamp {
}

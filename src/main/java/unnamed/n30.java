package unnamed;

/**
 * Named only by SwitchingComposableLambda kinds 12 and 23 and IconButtonContent (library code merged in: the
 * receiver scope of a composable row), which nothing builds: a receiver type, no member used.
 */
public interface n30 {
}

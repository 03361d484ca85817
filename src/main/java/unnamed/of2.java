package unnamed;

/**
 * Named only by SwitchingComposableLambda kinds 3 and 4 (library code merged in: the receiver scope of a
 * composable column), which nothing builds: a receiver type, no member used.
 */
public interface of2 {
}

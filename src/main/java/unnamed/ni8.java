package unnamed;

/**
 * Named only by SwitchingComposableLambda kinds 15 to 17 (library code merged in: the receiver scope of a
 * lazy list item), which nothing builds: a receiver type, no member used.
 */
public interface ni8 {
}

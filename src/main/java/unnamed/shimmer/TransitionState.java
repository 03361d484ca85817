package unnamed.shimmer;

/** Named only by ComposableLambdaWrapper kind 7, which nothing builds: the endless transition, no member used. */
public final class TransitionState {
}

package unnamed;

/** Named only by ComposeBlockLambda2 kind 8, which nothing builds: passed on to its card content; no member used. */
public interface CardMetrics {
}

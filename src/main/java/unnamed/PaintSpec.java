package unnamed;

/** Named only by ComposeBlockLambda2 kind 0, which nothing builds: the paint passed on to renderActionCard; no member used. */
public interface PaintSpec {
}

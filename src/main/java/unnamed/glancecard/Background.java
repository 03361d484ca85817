package unnamed.glancecard;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the card's background. Members only, none used. */
public abstract class Background {
}

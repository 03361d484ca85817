package unnamed.glancecard;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the card's modifier chain; no body known. */
public abstract class CardModifier {
    public abstract CardModifier withBackground(Background background);
}

package unnamed.glancecard;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the style handed to the card's content. Members only, none used. */
public final class CardStyle {
}

package unnamed;

/**
 * The text and language SuggestsStateFunction classifies (its previous and current suggests
 * inputs); blank text or language gives an empty context.
 */
public interface SuggestsSource {
    String getText();

    String getLanguage();
}

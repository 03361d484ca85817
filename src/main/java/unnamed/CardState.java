package unnamed;

/**
 * A card on screen and the controls shown with it; controls stays null until the card's controls
 * are bound.
 */
public class CardState {
    public CardControls controls;
}

package unnamed;

/**
 * A stored card seen by its identifier: the card-side twin of DataItem (ValueConverter kind 12
 * maps a card to its id when an insertion fails, kind 14 does the same for raw jsons).
 */
public interface CardItem {
    String getId();
}

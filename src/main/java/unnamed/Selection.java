package unnamed;

/**
 * The event that a click on a label of the WarnLogger item list sends with the item: FixedSelection
 * or IndexSelection (SetStateAction).
 */
public interface Selection {
}

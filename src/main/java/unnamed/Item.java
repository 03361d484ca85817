package unnamed;

/**
 * One entry of a list state, built from a string (FlowMapper kind 0 makes one per payload value);
 * ItemHolder4 holds one as given. GUESS: the string is all it carries.
 */
public class Item {
    public final String value;

    public Item(String value) {
        this.value = value;
    }
}

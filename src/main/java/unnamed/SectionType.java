/*
 * Four section kinds, each carrying its fixed lowercase snake_case string in the key field.
 */
package unnamed;

public enum SectionType {
    COLLECTION("collection"),
    TOOLBAR("toolbar"),
    HISTORY_NAVIGATION_CARD("history_navigation_card"),
    HISTORY_CARDS_TITLE("history_cards_title");

    public final String key;

    SectionType(String str) {
        this.key = str;
    }
}

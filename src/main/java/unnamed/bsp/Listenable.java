package unnamed.bsp;

/**
 * The collection picker as its presenter sees it: it is handed the rows loaded for the record.
 */
public interface Listenable {
    void setItems(ItemSource itemSource);
}

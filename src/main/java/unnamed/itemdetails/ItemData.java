package unnamed.itemdetails;

/**
 * The data of an item TextRowHelper.ItemDetails shows (title, amount with currency, note). Named
 * only by ItemDetails, which nothing builds: the fields it reads, no maker known.
 */
public final class ItemData {
    public final String title;
    public final Object amount;
    public final Object currency;
    public final Object note;

    public ItemData(String title, Object amount, Object currency, Object note) {
        this.title = title;
        this.amount = amount;
        this.currency = currency;
        this.note = note;
    }
}

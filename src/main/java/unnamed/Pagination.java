package unnamed;

/**
 * Paging position of a search list: the page number, the offset into the results and the total
 * known so far. FilterState starts at page 1 with nothing loaded.
 */
public final class Pagination {
    public final int page;
    public final int offset;
    public final int total;

    public Pagination(int page, int offset, int total) {
        this.page = page;
        this.offset = offset;
        this.total = total;
    }
}

package unnamed;

public final class PagedItemProvider implements ItemProvider {
    public final PagedItem itemSource;
    public int currentPage;

    public PagedItemProvider(PagedItem itemSource) {
        this.itemSource = itemSource;
        // Pages are counted from 1. getItem ignores currentPage.
        currentPage = 1;
    }

    @Override
    public final ProvidedItem getItem() {
        return itemSource;
    }
}

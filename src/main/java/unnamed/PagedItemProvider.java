/*
 * Section item that always returns the CarouselData it was built with. currentPage starts at 1.
 */
package unnamed;

public final class PagedItemProvider implements SectionItem {
    public final CarouselData itemSource;
    public int currentPage;

    public PagedItemProvider(CarouselData itemSource) {
        this.itemSource = itemSource;
        currentPage = 1;
    }

    @Override
    public final CarouselData getItem() {
        return itemSource;
    }
}

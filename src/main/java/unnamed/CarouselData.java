package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a carousel section of a result: its pages (what the carousel list shows) and one title per
 * page at the same position. PagedItemProvider carries it as its item; the carousel view holder
 * shows the page its current page index picks, with that page's title.
 */
public final class CarouselData {
    public final List items;
    public final ArrayList titles;

    public CarouselData(List items, ArrayList titles) {
        this.items = items;
        this.titles = titles;
    }
}

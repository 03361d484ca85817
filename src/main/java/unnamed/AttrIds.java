package unnamed;

import ru.yandex.translate.R;

/**
 * Attribute arrays of the views that read their styled attributes by index.
 */
public abstract class AttrIds {
    /**
     * Index 0 carousel end spacing, 1 horizontal spacing, 3 vertical spacing.
     */
    public static final int[] carouselView = R.styleable.MtUiCardsListView;
}

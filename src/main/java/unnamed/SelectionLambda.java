package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The carousel page selector's choice (kind 14): the chosen page index becomes the page flow's
 * value and the provider's current page, and the carousel list shows that page. (Other callers use
 * this name for other lambdas; only the carousel's is written here.)
 */
public final class SelectionLambda implements Function1 {
    public final Object flow;
    public final PagedItemProvider provider;
    public final CarouselViewHolder holder;
    public final CarouselData data;
    public final byte kind;

    public SelectionLambda(Object flow, PagedItemProvider provider, CarouselViewHolder holder, CarouselData data, byte kind) {
        this.flow = flow;
        this.provider = provider;
        this.holder = holder;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        int index = ((Number) page).intValue();
        ((MutableStateFlow) this.flow).setValue(Integer.valueOf(index));
        this.provider.currentPage = index;
        // The page must lie within the carousel's pages, as when the holder binds.
        this.holder.adapter.setData((LayoutBuckets) this.data.items.get(index));
        return Unit.INSTANCE;
    }
}

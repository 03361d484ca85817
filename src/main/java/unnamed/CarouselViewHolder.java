/*
 * View holder for a carousel block that inflates a fixed layout, attaches a vertical list backed
 * by a ConjugationAdapter, and hosts Compose content in a ComposeView. bind picks the first
 * carousel item in the group and builds one StyleConfig per title from theme attributes. It then
 * refines each config with theme-resolved sizes, padding and icon. A page state flow, the provider
 * and the configs go into the Compose content, and the adapter is filled with the item bucket for
 * the current page. The close button shows only when a hide listener is supplied.
 */
package unnamed;

import ru.yandex.translate.R;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class CarouselViewHolder extends ViewHolderBase2<ItemGroup> {

    /**
     * View type id this holder is registered under.
     */
    public static final int VIEW_TYPE = 0;

    /**
     * Inflates the carousel layout into the parent and passes the listeners through to the
     * constructor.
     */
    public static final CarouselViewHolder create(

            ViewGroup viewGroup,
            ComposeState composeState,
            ItemActionListener itemActionListener,
            IndexListener iHideableListener) {

        return new CarouselViewHolder(
                LayoutInflaterUtils.inflate(viewGroup, 2131559232),
                composeState,
                itemActionListener,
                iHideableListener);
    }

    public final ComposeView composeView;

    public final ComposeState callbacks;

    public final ConjugationAdapter adapter;

    public final View emptyView;

    public final View itemView;

    public CarouselViewHolder(
            View view,
            ComposeState composeState,
            ItemActionListener itemActionListener,
            IndexListener iHideableListener) {

        super(view);
        this.itemView = view;
        this.callbacks = composeState;

        // requireViewById throws if the inflated layout lacks any of these ids, so the layout and
        // these lookups must stay in step.
        this.composeView = (ComposeView) ViewCompat.requireViewById(view, R.id.composeView);

        RecyclerView recyclerView = (RecyclerView) ViewCompat.requireViewById(view, R.id.recyclerView);
        this.emptyView = ViewCompat.requireViewById(view, R.id.emptyView);

        ImageView closeButton = (ImageView) ViewCompat.requireViewById(view, R.id.carousel_close_btn);

        Context context = view.getContext();

        // One adapter per holder, reused across binds; bind only swaps its data.
        this.adapter = new ConjugationAdapter(
                context,
                itemActionListener);

        // The empty view is made visible at construction; bind does not change it.
        ViewUtils.setVisible(emptyView, true);

        recyclerView.getContext();

        // The default LinearLayoutManager lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        recyclerView.setAdapter(adapter);

        // The list does not take part in nested scrolling with its parents.
        recyclerView.setNestedScrollingEnabled(false);

        closeButton.setOnClickListener(new ClickListenerLambda(iHideableListener, this, (byte) 2));

        // 8 is View.GONE and 0 is View.VISIBLE, so without a hide listener the close button takes
        // no space.
        closeButton.setVisibility(iHideableListener == null ? 8 : 0);
    }

    @Override
    public final void bind(ItemGroup itemData) {

        // Every item is cast to SectionItem, so a group holding anything else throws
        // ClassCastException.
        Iterator iterator = ((Iterable) itemData.items).iterator();

        Object match = null;

        // The first item whose content is carousel data is the one shown here.
        while (iterator.hasNext()) {

            Object o = iterator.next();

            if (((SectionItem) o).getItem() instanceof CarouselData) {

                match = o;

                break;
            }
        }

        // The match must also be a PagedItemProvider; if no carousel item exists or it is not one,
        // bind returns and leaves the previous Compose content and adapter data in place.
        PagedItemProvider itemSource = match instanceof PagedItemProvider ? (PagedItemProvider) match : null;

        if (itemSource == null) {
            return;
        }

        // Seeded with the provider's current page; the Compose content receives this flow, and the
        // adapter lookup below reads it.
        kotlinx.coroutines.flow.MutableStateFlow pageState = StateFlowKt.MutableStateFlow(itemSource.currentPage);

        ArrayList titles = itemSource.itemSource.titles;

        // collectionSizeOrDefault presizes the list to the number of titles, or 10 if the source
        // were not a Collection.
        ArrayList titleConfigs = new ArrayList(CollectionsKt.collectionSizeOrDefault(titles, 10));

        for (Object o2 : titles) {

            // Each title gets a base config whose four colors are resolved from theme attributes
            // against the item view's context.
            titleConfigs.add(

                    new StyleConfig(

                            new ItemTitle((String) o2),
                            null,
                            false,
                            ColorKt.Color(ThemeUtils.resolveColor(itemView.getContext(), 2130969624)),
                            ColorKt.Color(ThemeUtils.resolveColor(itemView.getContext(), 2130969629)),
                            ColorKt.Color(ThemeUtils.resolveColor(itemView.getContext(), 2130969626)),
                            ColorKt.Color(ThemeUtils.resolveColor(itemView.getContext(), 2130969631)),
                            24, 15238));
        }

        // Second pass: each base config is rebuilt with theme overrides for icon size, the four
        // padding values and the icon, keeping its other fields.
        ArrayList carouselConfigs = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleConfigs, 10));

        for (Object next : titleConfigs) {

            StyleConfig styleConfig = (StyleConfig) next;

            Context context = itemView.getContext();

            float density = context.getResources().getDisplayMetrics().density;

            // The config's icon size is scaled to pixels and passed as the fallback for the
            // dimension attribute; with iconSize 24 and density 2.5 the fallback is 60 px.
            int iconSizePx = DimensionResolver.resolveDimension(context, 2130969668,
                    ConfigurationUtil.roundToInt(styleConfig.iconSize * density));

            // Each padding value is resolved from its own theme attribute, with the config's
            // current value passed in.
            long start = BarStyler.resolveColor(context, 2130969667, styleConfig.paddingStart);

            long top = BarStyler.resolveColor(context, 2130969670, styleConfig.paddingTop);

            long end = BarStyler.resolveColor(context, 2130969672, styleConfig.paddingEnd);

            long bottom = BarStyler.resolveColor(context, 2130969671, styleConfig.paddingBottom);

            // Converted back to density-independent units with float division: a resolved 60 px at
            // density 2.5 gives 24.
            int iconSize = ConfigurationUtil.roundToInt(iconSizePx / density);
            ItemIcon icon = BarStyler.resolveIcon(context, 2130969669, styleConfig.shape);

            carouselConfigs.add(

                    new StyleConfig(
                            styleConfig.typeface,
                            styleConfig.maxLines,
                            styleConfig.softWrap,
                            start,
                            top,
                            end,
                            bottom,
                            iconSize,
                            styleConfig.gap,
                            styleConfig.radius,
                            styleConfig.elevation,
                            styleConfig.borderWidth,
                            styleConfig.maxItems,
                            icon));
        }


        CarouselSelectorContent block = new CarouselSelectorContent(

                pageState,
                itemSource,
                this,
                itemSource.itemSource,
                carouselConfigs);

        // Wraps the content block as a tracked composable lambda with a fixed key.
        ComposableLambda content = new ComposableLambdaImpl(674008555, true, block);

        composeView.setContent((kotlin.jvm.functions.Function2) content);


        // The page index comes from the state flow, which at this point still holds the provider's
        // current page; it must be a valid index into the source's items.
        LayoutBuckets pageBucket = (LayoutBuckets) itemSource.itemSource.items.get(

                ((Number) pageState.getValue()).intValue());

        this.adapter.setData(pageBucket);
    }
}

/*
 * RecyclerView adapter that shows the entries of a DictionarySection, one view holder per entry.
 * The view type for each position comes from the entry's item through AppUtils3.getTypeCode.
 * onCreateViewHolder maps that code to a holder built either from an inflated layout or from a new
 * ComposeView, and gives every holder's view the same background, margins and vertical padding
 * from SpacingConfig. Binding wraps the single entry in a new DictionarySection tagged with its
 * view type, and recycled compose-backed holders call e() on their compose views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.Collections;

import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;

public final class DictionaryItemsAdapter extends fwb {
    /**
     * Null until assigned; while it is null the adapter reports zero items and binds nothing.
     */
    public DictionarySection currentItems;
    public final IndexListener itemActions;
    public final ItemActionListener itemBinder;
    public final SpacingConfig itemSpacing;
    public final ComposeState viewHolderFactory;

    public DictionaryItemsAdapter(ComposeState composeState, ItemActionListener itemActionListener, IndexListener indexListener, SpacingConfig spacing) {
        this.viewHolderFactory = composeState;
        this.itemBinder = itemActionListener;
        this.itemActions = indexListener;
        this.itemSpacing = spacing;
    }

    @Override
    public final int getItemCount() {
        DictionarySection section = this.currentItems;
        if (section != null) {
            return section.items.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        DictionaryEntry entry;
        DictionaryItem item;
        DictionarySection section = this.currentItems;
        if (section != null) {
            entry = (DictionaryEntry) section.items.get(i);
        } else {
            entry = null;
        }
        if (entry != null) {
            item = entry.getItem();
        } else {
            item = null;
        }
        Integer typeCode = AppUtils3.getTypeCode(item);
        // Returns -1 when there is no section, no entry or no type code, which sends creation to
        // the default holder.
        return typeCode != null ? typeCode.intValue() : -1;
    }

    @Override
    public final void onBindViewHolder(dxb viewHolder, int i) {
        ViewHolderBase2 holder = (ViewHolderBase2) viewHolder;
        DictionarySection section = this.currentItems;
        if (section != null) {
            Object obj = section.items.get(i);
            // Each holder receives a one-element section carrying the position's view type, so it
            // renders only the entry at its position.
            holder.bind(new DictionarySection(getItemViewType(i), Collections.singletonList(obj)));
        }
    }

    @Override
    public final dxb onCreateViewHolder(ViewGroup viewGroup, int i) {
        dxb wordInflationViewHolder;
        IndexListener indexListener = this.itemActions;
        ItemActionListener itemActionListener = this.itemBinder;
        // Codes 15 to 17 inflate layouts, and every other code builds a holder on a fresh
        // ComposeView; 19 and any unlisted code fall to the default, which uses byte 6.
        switch (i) {
            case 15:
                wordInflationViewHolder = new CarouselViewHolder(ViewInflater.inflate(viewGroup, 2131559232), this.viewHolderFactory, itemActionListener, indexListener);
                break;
            case 16:
                wordInflationViewHolder = new WordInflationViewHolder(ViewInflater.inflate(viewGroup, 2131559231), itemActionListener, indexListener, (byte) 1);
                break;
            case 17:
                wordInflationViewHolder = new WordInflationViewHolder(LayoutInflaterUtils.inflateLayout(viewGroup, 2131559228), itemActionListener, indexListener, (byte) 0);
                break;
            case 18: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 5);
                break;
            }
            case 20: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new WordInflationViewHolder(new ComposeView(context), itemActionListener, indexListener);
                break;
            }
            case 21: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 2);
                break;
            }
            case 22: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 0);
                break;
            }
            case 23: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 4);
                break;
            }
            case 24: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 7);
                break;
            }
            case 25: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 3);
                break;
            }
            case 26: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 1);
                break;
            }
            default: {
                Context context = viewGroup.getContext();
                wordInflationViewHolder = new ActionViewHolder(new ComposeView(context), itemActionListener, indexListener, (byte) 6);
                break;
            }
        }
        View view = wordInflationViewHolder.a;
        // Every holder gets the same background drawable, whatever its type.
        view.setBackground(view.getContext().getDrawable(2131231482));
        // -1 is MATCH_PARENT for both dimensions; the width is narrowed later in
        // onViewAttachedToWindow.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        SpacingConfig spacing = this.itemSpacing;
        // Margins and padding are set only top and bottom; horizontal padding keeps the view's own
        // values.
        layoutParams.setMargins(0, spacing.verticalMargin, 0, spacing.verticalMargin);
        view.setPadding(view.getPaddingLeft(), spacing.verticalPadding, view.getPaddingRight(), spacing.verticalPadding);
        view.setLayoutParams(layoutParams);
        return wordInflationViewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(dxb viewHolder) {
        ViewHolderBase2 holder = (ViewHolderBase2) viewHolder;
        View view = holder.a;
        // The parent must be a measured NonInterceptedTouchRecyclerView, or the cast throws. The
        // width becomes its measured width minus a dimension resource; for example, 1080 minus 48
        // gives 1032.
        view.getLayoutParams().width = ((NonInterceptedTouchRecyclerView) view.getParent()).getMeasuredWidth() - view.getResources().getDimensionPixelSize(2131166261);
    }

    @Override
    public final void onViewRecycled(dxb viewHolder) {
        ViewHolderBase2 holder = (ViewHolderBase2) viewHolder;
        View view = holder.a;
        // Only ComposeContentViewHolder instances are handled: the nested view found by id and the
        // root view, when it is a ComposeView, each get e().
        if (holder instanceof ComposeContentViewHolder) {
            v1 composeView = (ComposeView) view.findViewById(2131362597);
            if (composeView != null) {
                composeView.e();
            }
            v1 rootComposeView;
            if (view instanceof ComposeView) {
                rootComposeView = (ComposeView) view;
            } else {
                rootComposeView = null;
            }
            if (rootComposeView != null) {
                rootComposeView.e();
            }
        }
    }
}

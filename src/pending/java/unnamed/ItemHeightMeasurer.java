/*
 * Measures the height of one row of a RowsAdapter by position and adds the host's collapsible
 * bottom padding. A row whose spec has a fixed height is answered from that value without a view.
 * Otherwise the row's container comes from the adapter's binder cache or is created and cached,
 * then it is attached and measured at the exact width.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ItemHeightMeasurer {
    public final AdapterHolder adapterHolder;
    public final int widthSpec;
    public final int heightSpec;

    public ItemHeightMeasurer(AdapterHolder adapterHolder, int widthSpec, int heightSpec) {
        this.adapterHolder = adapterHolder;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
    }

    public final int measureItemHeight(int position) {
        RowsAdapter adapter = adapterHolder.owner.adapter;
        BinderCache cache = adapter.cache;
        RattingStatus rattingStatus = adapter.rows;
        // Returns -1 when the adapter has no rows.
        if (rattingStatus == null) {
            return -1;
        }
        CollapsibleHost collapsibleHost = adapter.host;
        // With no collapsible host, the padding adds 0.
        int collapsiblePadding = collapsibleHost != null ? collapsibleHost.getCollapsiblePaddingBottom() : 0;
        List list = rattingStatus.items();
        if (position >= 0) {
            list.size();
        }
        // A position outside the list throws from list.get.
        RowItem item = (RowItem) list.get(position);
        RowDefinition rd = item.definition;
        ExpressionScope scope = item.scope;
        DisplayMetrics metrics = item.metrics;
        HeightValue heightValue = rd.spec.getSize().getHeight();
        Integer height;
        if (heightValue instanceof FixedHeightValue) {
            // A fixed height is resolved against the row's metrics and scope. For example, a
            // resolved 48 plus padding 16 returns 64.
            height = GravityUtils.resolveDimension(
                    heightValue,
                    metrics,
                    scope,
                    null);
        } else {
            height = null;
        }
        if (height != null) {
            return height + collapsiblePadding;
        }
        ViewContainerBinder binder = (ViewContainerBinder) cache.get(position);
        View container;
        // A missing binder is created once and cached under its position, so later calls reuse the
        // same container.
        if (binder == null) {
            RecyclerBinderFactory binderFactory = adapter.viewFactory;
            int containerType = adapter.containerId;
            ViewGroup group = (ViewGroup) binderFactory.createView(containerType);
            binder = new ViewContainerBinder(adapter, group, item, position);
            cache.put(position, binder);
            container = group;
        } else {
            container = binder.container;
        }
        binder.attach();
        // forceLayout clears the view's cached measurement, so the measure call below does not
        // reuse an older result.
        container.forceLayout();
        RowDefinition rd2 = item.definition;
        HeightValue height2 = rd2.spec.getSize().getHeight();
        int heightSpec;
        // A resolved height of -1 uses the stored height spec; any other value measures unbounded,
        // because makeMeasureSpec(0, 0) is UNSPECIFIED.
        if (GravityUtils.resolveDimension(height2, metrics, scope, null) == -1) {
            heightSpec = this.heightSpec;
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        // The width is forced to exactly the stored widthSpec value.
        container.measure(View.MeasureSpec.makeMeasureSpec(this.widthSpec, View.MeasureSpec.EXACTLY), heightSpec);
        return container.getMeasuredHeight() + collapsiblePadding;
    }
}

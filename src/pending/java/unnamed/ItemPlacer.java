/*
 * Compose layout step: it calls p on the second argument with the third argument's a value to get
 * a Placeable. It sizes the layout to exactly that Placeable's width and height, and hands
 * placement to a PlacementLambda built from the stored source, flag, width, height and alignment.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Placeable;

public final class ItemPlacer implements Function3 {

    public final ItemSource source;
    public final boolean flag;
    public final float width;
    public final float height;
    public final ptc alignment;

    public ItemPlacer(ItemSource items, boolean flag, float width, float height, ptc alignment) {
        this.source = items;
        this.flag = flag;
        this.width = width;
        this.height = height;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2, Object receiver3) {
        MeasureScope arrangeScope = (MeasureScope) receiver;
        vb9 prev = (vb9) receiver2;

        Placeable layoutScope = prev.p(((gs2) receiver3).a);
        int layoutWidth = layoutScope.getWidth();
        int layoutHeight = layoutScope.getHeight();

        PlacementLambda placer = new PlacementLambda(layoutScope, this.source,
                this.flag, this.width, this.height, this.alignment);
        // The empty map means no alignment lines are reported to the parent layout.
        return arrangeScope.layout(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), placer);
    }
}

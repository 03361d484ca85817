/*
 * Base list item that stores one of two resource dimensions, chosen by withPadding at
 * construction; subclasses implement refresh.
 */
package unnamed;

import android.content.res.Resources;

public abstract class DimensionAwareItem implements ListItem {
    public final float dimension;

    public DimensionAwareItem(Resources resourceManager, boolean withPadding) {
        this.dimension = withPadding ? resourceManager.getDimension(2131166278) :
                resourceManager.getDimension(2131166211);
    }

    public abstract void refresh();
}

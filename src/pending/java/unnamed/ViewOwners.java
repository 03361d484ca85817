/*
 * Reads the view tag stored under a fixed id and returns it only when it is a PipelineStage,
 * otherwise null; also holds one shared Slots registry.
 */
package unnamed;

import android.view.View;

public abstract class ViewOwners {
    public static final Slots registry;

    static {
        long[] emptySlots = SlotArrays.EMPTY;
        registry = new Slots();
    }

    public static final PipelineStage getOwner(View view) {
        Object tag = view.getTag(R.id.belvedere_view_owner);
        if (tag instanceof PipelineStage) {
            return (PipelineStage) tag;
        }
        return null;
    }
}

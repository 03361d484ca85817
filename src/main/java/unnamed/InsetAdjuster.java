/*
 * Layout callback that copies a node's window bounds into the sectionBounds of the
 * DictionaryRecyclerView held in stateRef. It does nothing while that state holds null, and it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class InsetAdjuster implements kotlin.jvm.functions.Function1 {
    public final boolean adjustForInsets;
    public final float offset;
    public final androidx.compose.runtime.MutableIntState insets;
    public final MutableState stateRef;

    public InsetAdjuster(float f, boolean z, MutableState stateRef, androidx.compose.runtime.MutableIntState intStateHolder) {
        this.offset = f;
        this.adjustForInsets = z;
        this.stateRef = stateRef;
        this.insets = intStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Bounds bounds2 = ConfigurationUtil.toBounds((androidx.compose.ui.layout.LayoutCoordinates) obj, true);
        DictionaryRecyclerView dictionaryRecyclerView = (DictionaryRecyclerView) this.stateRef.getValue();
        if (dictionaryRecyclerView != null) {
            float f = bounds2.left;
            // The top edge is raised to at least offset, plus the inset value when adjustForInsets
            // is set. For example, top 10, offset 8 and inset 24 give max(10, 32) = 32.
            float fMax = Math.max(bounds2.top, this.offset + (this.adjustForInsets ? this.insets.getIntValue() : 0));
            float fRight = bounds2.right;
            float fBottom = bounds2.bottom;
            dictionaryRecyclerView.sectionBounds.set(f, fMax, fRight, fBottom);
        }
        return Unit.INSTANCE;
    }
}

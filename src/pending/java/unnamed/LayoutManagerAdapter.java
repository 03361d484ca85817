/*
 * Wraps one of two RecyclerView layout managers behind one interface, chosen by kind. The
 * constructor that takes an owner sets kind 0 with a
 * ContentHeightLayoutManagerDelegate$layoutManager$1 delegate, and the no-argument constructor
 * sets kind 1 with a staggered manager. Each method switches on kind and forwards to the matching
 * delegate with a cast. Offset, saved count, position and count have real answers only for kind 0;
 * other kinds return -1. isEnabled is false for kind 0 and true otherwise.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import android.os.Parcelable;

import androidx.recyclerview.widget.MtUiSelectableSpanIndexStaggeredLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.ui.compose.translatescreen.ContentHeightLayoutManagerDelegate$layoutManager$1;

public final class LayoutManagerAdapter implements ScrollStateHelper {
    public final byte kind;
    public final LayoutManager delegate;

    public LayoutManagerAdapter(LayoutOwner layoutManagerOwner) {
        this.kind = (byte) 0;
        this.delegate = new ContentHeightLayoutManagerDelegate$layoutManager$1(1);
    }

    public LayoutManagerAdapter() {
        this.kind = (byte) 1;
        this.delegate = new MtUiSelectableSpanIndexStaggeredLayoutManager();
    }

    public final int getOffset() {
        switch (this.kind) {
            case 0: return ((ContentHeightLayoutManagerDelegate$layoutManager$1) this.delegate).q1();
            default: return -1;
        }
    }
    /**
     * Passes the saved parcelable to the delegate's F0 for either kind.
     */
    @Override public final void restoreState(Parcelable parcelable) {
        byte b = this.kind;
        LayoutManager appSavedState = this.delegate;
        switch (b) {
            // The cast must match the delegate the constructor chose; kind and delegate are fixed
            // together at construction.
            case 0: ((ContentHeightLayoutManagerDelegate$layoutManager$1) appSavedState).F0(parcelable); return;
            default: ((MtUiSelectableSpanIndexStaggeredLayoutManager) appSavedState).F0(parcelable); return;
        }
    }

    public final int getSavedCount() {
        switch (this.kind) {
            case 0: return ((ContentHeightLayoutManagerDelegate$layoutManager$1) this.delegate).r1();
            default: return -1;
        }
    }
    public final void reset() {
        switch (this.kind) {
            // Clears one boolean field on the delegate; the field differs by kind.
            case 0: ((ContentHeightLayoutManagerDelegate$layoutManager$1) this.delegate).w = false; return;
            default: ((MtUiSelectableSpanIndexStaggeredLayoutManager) this.delegate).I = false; return;
        }
    }
    public final void attach(RecyclerView recyclerView) {
        byte b = this.kind;
        LayoutManager appSavedState = this.delegate;
        switch (b) {
            // Installs this adapter's delegate as the RecyclerView's layout manager, so one
            // adapter serves one RecyclerView at a time.
            case 0: recyclerView.setLayoutManager((ContentHeightLayoutManagerDelegate$layoutManager$1) appSavedState); return;
            default: recyclerView.setLayoutManager((MtUiSelectableSpanIndexStaggeredLayoutManager) appSavedState); return;
        }
    }
    public final void setPosition(int i) {
        byte b = this.kind;
        LayoutManager appSavedState = this.delegate;
        switch (b) {
            case 0:
                ContentHeightLayoutManagerDelegate$layoutManager$1 that = (ContentHeightLayoutManagerDelegate$layoutManager$1) appSavedState;
                // For kind 0 the position goes into x and 0 into y, and any anchor state's
                // position is reset to -1. P0 is called only after these fields are set.
                that.x = i;
                that.y = 0;
                AnchorState anchorState = that.z;
                if (anchorState != null) {
                    anchorState.anchorPosition = -1;
                }
                that.P0();
                return;
            default:
                MtUiSelectableSpanIndexStaggeredLayoutManager that2 = (MtUiSelectableSpanIndexStaggeredLayoutManager) appSavedState;
                // For kind 1 any anchor info is cleared first, with offsets dropped, the count
                // zeroed and both anchor positions set to -1. Then the position goes into z and 0
                // into A before P0.
                AnchorInfo anchorInfo = that2.F;
                if (anchorInfo != null) {
                    anchorInfo.offsets = null;
                    anchorInfo.offsetCount = 0;
                    anchorInfo.anchorPosition = -1;
                    anchorInfo.visibleAnchorPosition = -1;
                }
                that2.z = i;
                that2.A = 0;
                that2.P0();
                return;
        }
    }

    public final int getPosition() {
        switch (this.kind) {
            case 0: return ((ContentHeightLayoutManagerDelegate$layoutManager$1) this.delegate).m1();
            // Kind 1 and any unknown kind return -1.
            case 1: return -1;
        }
        return -1;
    }
    public final int getCount() {
        switch (this.kind) {
            case 0: return ((ContentHeightLayoutManagerDelegate$layoutManager$1) this.delegate).p1();
            // As with position, only kind 0 reports a count.
            case 1: return -1;
        }
        return -1;
    }
    public final Parcelable saveState() {
        byte b = this.kind;
        LayoutManager appSavedState = this.delegate;
        switch (b) {
            // Both kinds return the delegate's G0 result as the state to save, which restoreState
            // later passes back.
            case 0: return ((ContentHeightLayoutManagerDelegate$layoutManager$1) appSavedState).G0();
            default: return ((MtUiSelectableSpanIndexStaggeredLayoutManager) appSavedState).G0();
        }
    }
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0: return false;
            // Any kind other than 0 counts as enabled.
            case 1: return true;
        }
        return true;
    }
}
